/*
 * Before/after reveal driven by one ValueAnimator. play() moves progress from 0 to 1 over 1.2
 * seconds and invalidates on each frame; onDraw fits the pictures into a centred frame, draws the
 * "after" picture left of the moving edge, the "before" picture right of it, and a white glow band
 * at the edge while the sweep runs. setBitmaps resets progress to 0, so new pictures start showing
 * only the "before" picture.
 */
package com.elrovio.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Before/after demonstration: play() sweeps a shining line from left to right across the "before"
 * picture, uncovering the "after" picture behind it, and tells the listener when the sweep ends.
 */
public class BeautyBlingView extends View {

    public interface OnAnimatorEndListener {
        void onAnimatorEnd();
    }

    private static final long DURATION = 1200;

    private Bitmap beforeBitmap;
    private Bitmap afterBitmap;
    private OnAnimatorEndListener onAnimatorEndListener;
    private ValueAnimator animator;
    /** Share of the width uncovered, 0 to 1. */
    private float progress;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF dst = new RectF();

    public BeautyBlingView(Context context) {
        this(context, null);
    }

    public BeautyBlingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyBlingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitmaps(Bitmap before, Bitmap after) {
        this.beforeBitmap = before;
        this.afterBitmap = after;
        progress = 0f;
        invalidate();
    }

    public void setOnAnimatorEndListener(OnAnimatorEndListener listener) {
        this.onAnimatorEndListener = listener;
    }

    /** Starts the sweep from the left edge; a sweep already running starts over. */
    public void play() {
        // Listeners are removed before cancelling because cancelling a ValueAnimator also reports
        // an end, which would tell the listener about a sweep that was cut short.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onAnimatorEndListener != null) {
                    onAnimatorEndListener.onAnimatorEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // For the same reason, detaching stops the sweep without reporting its end.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a "before" picture, the "after" picture sets the frame.
        Bitmap reference = beforeBitmap != null ? beforeBitmap : afterBitmap;
        if (reference == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Both pictures are centred and scaled to fit, by the size of the "before" picture.
        float scale = Math.min(getWidth() / (float) reference.getWidth(), getHeight() / (float) reference.getHeight());
        float dx = (getWidth() - reference.getWidth() * scale) / 2f;
        float dy = (getHeight() - reference.getHeight() * scale) / 2f;
        dst.set(dx, dy, dx + reference.getWidth() * scale, dy + reference.getHeight() * scale);
        // Example: a 1000x500 view and a 2000x2000 picture give scale min(0.5, 0.25) = 0.25, a
        // 500x500 frame at dx 250, dy 0; at progress 0.4 the edge sits at 250 + 200 = 450.
        float edge = dst.left + dst.width() * progress;

        if (afterBitmap != null && progress > 0f) {
            int save = canvas.save();
            canvas.clipRect(dst.left, dst.top, edge, dst.bottom);
            drawFitted(canvas, afterBitmap);
            canvas.restoreToCount(save);
        }
        if (beforeBitmap != null) {
            int save = canvas.save();
            canvas.clipRect(edge, dst.top, dst.right, dst.bottom);
            drawFitted(canvas, beforeBitmap);
            canvas.restoreToCount(save);
        }
        if (progress > 0f && progress < 1f) {
            // The band spans 12 dp each side of the edge, fading from clear to white and back, and
            // is left out at both ends of the sweep.
            float glow = 12 * getResources().getDisplayMetrics().density;
            linePaint.setShader(new LinearGradient(edge - glow, 0, edge + glow, 0,
                    new int[]{0x00FFFFFF, 0xFFFFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(edge - glow, dst.top, edge + glow, dst.bottom, linePaint);
        }
    }

    private void drawFitted(Canvas canvas, Bitmap bitmap) {
        // Each picture is stretched to the whole frame, so an "after" picture with another aspect
        // ratio than the reference is distorted to match it.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, Matrix.ScaleToFit.FILL);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }
}
