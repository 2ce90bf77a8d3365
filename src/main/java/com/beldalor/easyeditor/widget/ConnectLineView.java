package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/** Draws a line from a point of the face to the slider that edits it. */
public class ConnectLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startX, startY, endX, endY;
    private boolean hasLine;

    public ConnectLineView(Context context) {
        this(context, null);
    }

    public ConnectLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** The fixed end, at the slider. */
    public void setEndPoint(float x, float y) {
        endX = x;
        endY = y;
        invalidate();
    }

    /** The start, on the face; a null point clears the line. */
    public void setStartPointF(PointF point) {
        if (point == null) {
            clear();
            return;
        }
        startX = point.x;
        startY = point.y;
        hasLine = true;
        invalidate();
    }

    public void clear() {
        hasLine = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasLine) {
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
