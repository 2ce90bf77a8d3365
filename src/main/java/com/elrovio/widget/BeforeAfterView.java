/*
 * Draggable before/after comparison. Touches move split, the divider's share of the width, and
 * invalidate; onDraw paints the "after" picture over the whole view, then the "before" picture
 * clipped left of the divider, then a white 2 dp line there. The listener hears true when a touch
 * starts and false when it ends or is cancelled.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Compares two pictures: the "after" picture fills the view and the "before" picture shows left
 * of a vertical divider that the user drags. The listener hears when a drag starts and ends.
 */
public class BeforeAfterView extends View {

    public interface OnTouchHotListener {
        void onTouchHot(boolean touching);
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dst = new RectF();
    private final Rect src = new Rect();
    private Bitmap after;
    private Bitmap before;
    /**
     * Divider position as a share of the width, 0 to 1; starts in the middle.
     */
    private float split = 0.5f;
    private OnTouchHotListener touchHotListener;

    public BeforeAfterView(Context context) {
        this(context, null);
    }

    public BeforeAfterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeforeAfterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImages(Bitmap after, Bitmap before) {
        this.after = after;
        this.before = before;
        invalidate();
    }

    public void setOnTouchHotListener(OnTouchHotListener listener) {
        this.touchHotListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        dst.set(0, 0, w, h);
        if (after != null) {
            // A null source rectangle draws the whole picture stretched to the view, ignoring its
            // aspect ratio.
            canvas.drawBitmap(after, null, dst, bitmapPaint);
        }
        float x = w * split;
        if (before != null) {
            int save = canvas.save();
            canvas.clipRect(0, 0, x, h);
            src.set(0, 0, before.getWidth(), before.getHeight());
            // Stretched over the whole view like the "after" picture so both line up; only the
            // clip limits it to the left part.
            canvas.drawBitmap(before, src, dst, bitmapPaint);
            canvas.restoreToCount(save);
        }
        canvas.drawLine(x, 0, x, h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting the rest of this gesture, so a scrolling
                // container cannot take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (touchHotListener != null) {
                    touchHotListener.onTouchHot(true);
                }
                moveSplit(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveSplit(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchHotListener != null) {
                    touchHotListener.onTouchHot(false);
                }
                // Only a real release counts as a click; a cancelled gesture does not.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveSplit(float x) {
        if (getWidth() > 0) {
            // Example: width 400 and x 100 give 0.25; a finger past either edge is clamped to 0 or
            // 1. A width of 0 leaves the split unchanged.
            split = Math.max(0f, Math.min(1f, x / getWidth()));
            invalidate();
        }
    }
}
