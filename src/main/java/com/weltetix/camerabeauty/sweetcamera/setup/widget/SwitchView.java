/*
 * Keeps a boolean state and a float position between 0 and 1, and onDraw derives both the track
 * colour and the thumb centre from position. Every change of state therefore also sets position,
 * either at once (setOpened) or through a 150 ms ValueAnimator (performClick). Only the tap path
 * reports to the listener, and it reports as soon as the state flips, before the animation has
 * run.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Settings switch drawn as a rounded track with a round thumb; a tap flips it and tells the
 * listener. setOpened changes the state without calling the listener.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void onStateChanged(SwitchView view, boolean isOpened);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int openColor = 0xFFFB5986;
    private int closeColor = 0xFFE5E5E5;
    private int thumbColor = 0xFFFFFFFF;
    private boolean opened;
    /**
     * 0 is fully closed and 1 fully open; values in between occur only while animating.
     */
    private float position;
    private ValueAnimator animator;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView, defStyleAttr, 0);
            openColor = a.getColor(R.styleable.SwitchView_sv_openColor, openColor);
            closeColor = a.getColor(R.styleable.SwitchView_sv_closeColor, closeColor);
            thumbColor = a.getColor(R.styleable.SwitchView_sv_thumbColor, thumbColor);
            opened = a.getBoolean(R.styleable.SwitchView_sv_isOpened, false);
            a.recycle();
        }
        // Matches the drawn position to the state read from XML, so a switch that starts opened is
        // drawn open without animating.
        position = opened ? 1f : 0f;
        // Without this, taps would not reach performClick.
        setClickable(true);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        // Cancels a running animation first; otherwise its next frame would overwrite the position
        // set here.
        if (animator != null) {
            animator.cancel();
        }
        this.opened = opened;
        position = opened ? 1f : 0f;
        invalidate();
    }

    @Override
    public boolean performClick() {
        opened = !opened;
        animateTo(opened ? 1f : 0f);
        if (listener != null) {
            listener.onStateChanged(this, opened);
        }
        return super.performClick();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current position, so a tap during an animation reverses from wherever
        // the thumb is.
        animator = ValueAnimator.ofFloat(position, target).setDuration(150);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 x 26 dp; resolveSize keeps an exact size given by the parent and clamps to
        // an at-most limit.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        rect.set(left, top, left + w, top + h);
        paint.setColor(blend(closeColor, openColor, position));
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        // The thumb radius is 0.4h and its centre moves from left + h/2 to left + w - h/2. For w =
        // 44, h = 26 and position 0.5, the radius is 10.4 and cx = left + 13 + 9 = left + 22.
        float inset = h * 0.1f;
        float radius = h / 2f - inset;
        float cx = left + h / 2f + (w - h) * position;
        paint.setColor(thumbColor);
        canvas.drawCircle(cx, top + h / 2f, radius, paint);
    }

    private static int blend(int from, int to, float ratio) {
        // Each channel moves linearly from from to to and is truncated: a channel going from 0 to
        // 200 at ratio 0.5 gives 100. Ratio 0 returns from and ratio 1 returns to.
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * ratio);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * ratio);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * ratio);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * ratio);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
