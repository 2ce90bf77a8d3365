/*
 * Draws one rounded bar per page and widens the bars near a fractional drawn index.
 * setCurrentIndex stores the target at once and, by default, slides drawnIndex there over 200 ms.
 * setCount pulls both indexes back into range. Nothing is drawn until count is positive and the
 * width leaves room.
 */
package com.elrovio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator drawn as a row of short rounded lines, one per page; the current page's line is
 * longer and brighter, and moving to another page slides the highlight across.
 */
public class IndicatorLineView extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int currentIndex;
    /**
     * Position used for drawing. It is fractional while a slide runs.
     */
    private float drawnIndex;
    /**
     * Kept so a new selection cancels a running slide, which then starts from wherever drawnIndex
     * had got to.
     */
    private ValueAnimator animator;

    public IndicatorLineView(Context context) {
        this(context, null);
    }

    public IndicatorLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint.setColor(0x4DFFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (currentIndex >= this.count) {
            currentIndex = Math.max(0, this.count - 1);
            drawnIndex = currentIndex;
        }
        invalidate();
    }

    public void setCurrentIndex(int index) {
        setCurrentIndex(index, true);
    }

    public void setCurrentIndex(int index, boolean animate) {
        if (count <= 0) {
            return;
        }
        // Out-of-range indexes are clamped. With 4 pages, -2 gives 0 and 9 gives 3.
        int target = Math.max(0, Math.min(count - 1, index));
        currentIndex = target;
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(drawnIndex, target).setDuration(200);
            animator.addUpdateListener(a -> {
                drawnIndex = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            drawnIndex = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The gap between bars is twice the bar height.
        float gap = height * 2;
        // Each slot gets one unit and the selected one two.
        float unit = (width - gap * (count - 1)) / (count + 1);
        // Too many pages for the width give a zero or negative unit, and then nothing is drawn.
        if (unit <= 0) {
            return;
        }
        float r = height / 2f;
        float top = getPaddingTop();
        float x = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            // Growth falls off linearly with distance. At drawnIndex 1.5, bars 1 and 2 both get
            // 0.5 and are 1.5 units wide.
            float grow = Math.max(0f, 1f - Math.abs(drawnIndex - i));
            float w = unit * (1 + grow);
            // Only a bar grown past half uses the bright paint, so exactly halfway both bars stay
            // dim.
            Paint paint = grow > 0.5f ? selectedPaint : normalPaint;
            canvas.drawRoundRect(x, top, x + w, top + height, r, r, paint);
            x += w + gap;
        }
    }
}
