package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws a line from one point to another, e.g. from the slider to the part of the face it edits. */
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

    public void connect(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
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
