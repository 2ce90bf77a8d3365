/*
 * Draws a horizontal scale of degree ticks from -45 to 45 that slides under a fixed centre mark as
 * the user drags, and keeps the degree under the mark in value. onTouchEvent turns horizontal drag
 * distance into a change of value, clamps it and invalidates. onDraw then places each tick
 * relative to the current value.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rotation dial: a horizontal ruler of degree ticks (-45..45) that the user drags under a fixed
 * centre mark; the value is the degree under the mark.
 */
public class VernierView extends View {

    private static final int MIN = -45;
    private static final int MAX = 45;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel distance between neighbouring degree ticks (8 dp); it is also the drag distance that
     * moves value by one degree.
     */
    private final float tickGap;
    /**
     * Degree under the centre mark, kept within MIN..MAX; it can be fractional between ticks.
     */
    private float value;
    private float lastX;

    public VernierView(Context context) {
        this(context, null);
    }

    public VernierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VernierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tickGap = 8 * density;
        tickPaint.setColor(0x99FFFFFF);
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(0xFFFB5986);
        markPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float h = getHeight();
        for (int degree = MIN; degree <= MAX; degree++) {
            // Ticks shift left as value grows: with value 10 and tickGap 16 px, degree 10 sits at
            // cx and degree 12 at cx + 32.
            float x = cx + (degree - value) * tickGap;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Every fifth degree gets a tick half the view's height, and the rest get a quarter;
            // both are centred vertically.
            float len = degree % 5 == 0 ? h * 0.5f : h * 0.25f;
            canvas.drawLine(x, (h - len) / 2f, x, (h + len) / 2f, tickPaint);
        }
        canvas.drawLine(cx, h * 0.15f, cx, h * 0.85f, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops scrolling parents from taking over the drag once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value: a 32 px move to the right with tickGap 16 px
                // subtracts 2 degrees.
                value -= (event.getX() - lastX) / tickGap;
                value = Math.max(MIN, Math.min(MAX, value));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A finished drag counts as a click, so click listeners and accessibility see it.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
