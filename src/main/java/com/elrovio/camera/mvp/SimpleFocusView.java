package com.elrovio.camera.mvp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Focus indicator over the camera preview. startAutoFocus() shows a ring in the middle that
 * shrinks onto the subject, holds, and fades out; when the ring has settled the listener is told
 * that focusing is done.
 */
public class SimpleFocusView extends View {

    public interface OnFocusListener {
        void onFocus(boolean success);
    }

    private static final long SHRINK_DURATION = 300;
    private static final long FADE_DELAY = 500;
    private static final long FADE_DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnFocusListener onFocusListener;
    private ValueAnimator animator;
    /** Ring radius as a share of the full radius, and the ring's opacity. */
    private float scale = 1f;
    private float ringAlpha = 0f;

    public SimpleFocusView(Context context) {
        this(context, null);
    }

    public SimpleFocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    /** Shows the focus ring in the middle of the preview; a ring still showing starts over. */
    public void startAutoFocus() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        ringAlpha = 1f;
        animator = ValueAnimator.ofFloat(1.3f, 1f);
        animator.setDuration(SHRINK_DURATION);
        animator.addUpdateListener(a -> {
            scale = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onFocusListener != null) {
                    onFocusListener.onFocus(true);
                }
                fadeOut();
            }
        });
        animator.start();
    }

    private void fadeOut() {
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setStartDelay(FADE_DELAY);
        animator.setDuration(FADE_DURATION);
        animator.addUpdateListener(a -> {
            ringAlpha = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ringAlpha <= 0f) {
            return;
        }
        float radius = 36 * getResources().getDisplayMetrics().density * scale;
        paint.setAlpha(Math.round(ringAlpha * 255));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
