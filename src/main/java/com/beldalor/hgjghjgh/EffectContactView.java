/*
 * Draws the before picture scaled to fit and centred. It then draws the after picture over the
 * same rectangle, clipped to the part right of the split, with a white line at the split.
 * onTouchEvent reuses the rectangle computed in onDraw to turn a touch x into a split fraction,
 * and falls back to the full view width before the first draw. Only one ValueAnimator at a time
 * moves the split: startCompare sweeps it once, and startLoop swings it back and forth. A touch or
 * detaching from the window cancels it.
 */
package com.beldalor.hgjghjgh;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Before / after view of an AI edit: the original left of a split line and the result right of
 * it. Dragging moves the line; show mode 0 shows the original alone, 1 the comparison.
 */
public class EffectContactView extends View {

    public interface OnTouchHotListener {
        void onTouchHot();
    }

    public static final int MODE_ORIGINAL = 0;
    public static final int MODE_COMPARE = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dst = new RectF();
    private Bitmap before;
    private Bitmap after;
    private int showMode = MODE_ORIGINAL;
    /** Split position as a fraction of the picture's width. */
    private float split = 0.5f;
    private OnTouchHotListener onTouchHotListener;
    private ValueAnimator animator;

    public EffectContactView(Context context) {
        this(context, null);
    }

    public EffectContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        // A 2 dp line, converted to pixels by the screen density.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnTouchHotListener(OnTouchHotListener listener) {
        onTouchHotListener = listener;
    }

    public void setShowMode(int mode) {
        showMode = mode;
        invalidate();
    }

    public void setOriBitmap(Bitmap bitmap) {
        before = bitmap;
        invalidate();
    }

    public void setCompareBitmaps(Bitmap source, Bitmap result) {
        before = source;
        after = result;
        invalidate();
    }

    /** Sweeps the split line from the right edge to the middle. */
    public void startCompare() {
        // Stopping first keeps two animators from writing split at the same time.
        stopPlay();
        showMode = MODE_COMPARE;
        animator = ValueAnimator.ofFloat(1f, 0.5f);
        animator.setDuration(800L);
        animator.addUpdateListener(a -> {
            split = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopPlay() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    protected void startLoop() {
        stopPlay();
        showMode = MODE_COMPARE;
        animator = ValueAnimator.ofFloat(0.2f, 0.8f);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // With an infinite repeat in REVERSE mode, the line swings from 0.2 to 0.8 and back, 1.5 s
        // each way, until stopPlay.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(a -> {
            split = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are neither handled nor consumed unless the comparison is showing with a result
        // picture and the view has a width. Returning false on ACTION_DOWN means the rest of that
        // gesture is not delivered here.
        if (showMode != MODE_COMPARE || after == null || getWidth() == 0) {
            return false;
        }
        // Only the first touch stops a running sweep and calls the listener, so this happens once
        // per gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopPlay();
            if (onTouchHotListener != null) {
                onTouchHotListener.onTouchHot();
            }
        }
        float left = dst.width() > 0 ? dst.left : 0f;
        float width = dst.width() > 0 ? dst.width() : getWidth();
        // Example: with the picture drawn from x=100 to x=500 (width 400), a touch at x=350 gives
        // (350−100)/400 = 0.625. Touches beyond either edge clamp to 0 or 1.
        split = Math.max(0f, Math.min(1f, (event.getX() - left) / width));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without an original, the result alone becomes the base and is drawn in full.
        Bitmap base = before != null ? before : after;
        if (base == null || base.isRecycled()) {
            return;
        }
        // Fit-inside scale: for example, a 1000×2000 picture in a 500×500 view gives min(0.5,
        // 0.25) = 0.25, so it is drawn 250×500, centred with dst.left at 125.
        float scale = Math.min(getWidth() / (float) base.getWidth(), getHeight() / (float) base.getHeight());
        float w = base.getWidth() * scale;
        float h = base.getHeight() * scale;
        dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawBitmap(base, null, dst, null);
        if (showMode == MODE_COMPARE && after != null && !after.isRecycled()) {
            float x = dst.left + w * split;
            canvas.save();
            // The clip leaves the original visible left of x and the result right of it. Both are
            // drawn into the same dst, so their pixels line up.
            canvas.clipRect(x, dst.top, dst.right, dst.bottom);
            canvas.drawBitmap(after, null, dst, null);
            canvas.restore();
            canvas.drawLine(x, dst.top, x, dst.bottom, linePaint);
        }
    }
}
