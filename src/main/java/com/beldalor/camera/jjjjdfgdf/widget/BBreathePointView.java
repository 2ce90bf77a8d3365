/*
 * Draws a filled red dot across the smaller side of the view and pulses its opacity while the view
 * is attached and shown. The attach, visibility and detach callbacks start or stop a single
 * ValueAnimator. Its updates write the paint's alpha and redraw the view.
 */
package com.beldalor.camera.jjjjdfgdf.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** Red recording dot that breathes (fades in and out) while it is shown. */
public class BBreathePointView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public BBreathePointView(Context context) {
        this(context, null);
    }

    public BBreathePointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BBreathePointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(255, 59, 48));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checks only this view's own visibility, not its ancestors'.
        if (getVisibility() == VISIBLE) {
            startBreathing();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown needs this view and every ancestor to be visible, so hiding a parent also stops
        // the pulse.
        if (isAttachedToWindow() && isShown()) {
            startBreathing();
        } else {
            stopBreathing();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopBreathing();
        super.onDetachedFromWindow();
    }

    private void startBreathing() {
        // The guard keeps one animator at a time when both the attach and visibility callbacks
        // start it.
        if (animator != null) {
            return;
        }
        // Alpha goes from 255 to 60 in 800 ms and back, so one full breath takes 1.6 s and repeats
        // until stopBreathing.
        animator = ValueAnimator.ofInt(255, 60);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            paint.setAlpha((int) a.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    private void stopBreathing() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resets to full opacity so a stopped dot is not left at whatever alpha the pulse had
        // reached.
        paint.setAlpha(255);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 40x30 view gets a circle of radius 15 centred at (20, 15).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
