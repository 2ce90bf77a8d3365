/*
 * Splits the width into five equal slots and draws a dot in each, with the radius growing with the
 * index; the selected slot gets a ring. Lifting a finger selects the slot under it and fires a
 * click.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Row of brush sizes drawn as dots of growing size; a tap selects one, shown ringed. */
public class LineSelectView extends View {

    private static final int COUNT = 5;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * COUNT / 2 is 2, the middle of the five slots.
     */
    private int selected = COUNT / 2;

    public LineSelectView(Context context) {
        this(context, null);
    }

    public LineSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(0xFFFFFFFF);
        ringPaint.setColor(0xFFFB5986);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) COUNT;
        float cy = getHeight() / 2f;
        // The largest radius is 70% of half the smaller of slot width and height. A 500×60 view
        // gives slot 100 and maxR 21, so the dots run from 4.2 to 21.
        float maxR = Math.min(slot, getHeight()) / 2f * 0.7f;
        for (int i = 0; i < COUNT; i++) {
            float cx = slot * (i + 0.5f);
            float r = maxR * (i + 1) / COUNT;
            canvas.drawCircle(cx, cy, r, dotPaint);
            if (i == selected) {
                // The ring uses maxR for every slot, so it has the same size whichever dot is
                // selected.
                canvas.drawCircle(cx, cy, maxR + ringPaint.getStrokeWidth(), ringPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // The slot is x divided by the slot width, clamped so that a lift past either edge
            // picks the first or last slot.
            selected = Math.max(0, Math.min(COUNT - 1, (int) (event.getX() / (getWidth() / (float) COUNT))));
            invalidate();
            performClick();
        }
        // Returning true for every event keeps the gesture coming to this view until the lift.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
