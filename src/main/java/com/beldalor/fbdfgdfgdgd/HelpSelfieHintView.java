/*
 * play starts an endless 1.2 s animator whose value, from 0 to 1, becomes progress and triggers a
 * redraw. Each frame draws a ring centred in the view that grows from 30% to full radius while
 * fading out. stop, also called on detach, cancels the animator, and onDraw then draws nothing.
 */
package com.beldalor.fbdfgdfgdgd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The shooting hint of the helper camera: a ring that keeps growing and fading around the middle
 * of the view while played.
 */
public class HelpSelfieHintView extends View {

    private static final long DURATION = 1200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public HelpSelfieHintView(Context context) {
        this(context, null);
    }

    public HelpSelfieHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** Starts the hint; a hint already playing goes on. */
    public void play() {
        // Calling play again while it runs does not restart the ring from its start.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After stop, or before play, there is no animator and the view stays blank.
        if (animator == null) {
            return;
        }
        // The radius is inset by the stroke width so the stroke stays within the view. A 200 px
        // view at density 2 has an 8 px stroke and a radius of 92.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        paint.setAlpha((int) (255 * (1f - progress)));
        // At progress 0.5 the ring has alpha 127 and radius 92 * 0.65 = 59.8.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * (0.3f + 0.7f * progress), paint);
    }
}
