/*
 * Draws a white 270-degree arc inside the largest centred square and spins it once per second. The
 * start angle is taken from the uptime clock on each draw, and while the view is shown it
 * schedules the next frame itself, so no animator is needed.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Spinner: an arc turning round while the view is shown. */
public class RotateLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RotateLoadingView(Context context) {
        this(context, null);
    }

    public RotateLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke so the stroke stays inside the square; e.g. a 6 px
        // stroke in a 100x60 view gives a square of 60, left 23, top 3 and an oval 54 px wide.
        float half = paint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // One turn per second.
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        // The start angle advances 0.36 degrees per ms; e.g. an uptime ending in 500 ms gives 180
        // degrees, and the arc sweeps 270 of the 360 degrees from there.
        canvas.drawArc(oval, start, 270, false, paint);
        // Once the view is not shown it stops requesting frames, and it only starts again when
        // something else invalidates it.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
