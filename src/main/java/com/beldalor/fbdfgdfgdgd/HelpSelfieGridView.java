/*
 * Draws two vertical and two horizontal half-transparent white lines at one and two thirds of the
 * view's width and height.
 */
package com.beldalor.fbdfgdfgdgd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** Rule-of-thirds grid drawn over the camera preview of the help-selfie screen. */
public class HelpSelfieGridView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HelpSelfieGridView(Context context) {
        this(context, null);
    }

    public HelpSelfieGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpSelfieGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.argb(128, 255, 255, 255));
        // The lines are one dp wide but never thinner than one pixel.
        paint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (int i = 1; i < 3; i++) {
            // For i = 1 and 2, a 1080-wide view gets lines at x = 360 and x = 720.
            float x = w * i / 3f;
            float y = h * i / 3f;
            canvas.drawLine(x, 0, x, h, paint);
            canvas.drawLine(0, y, w, y, paint);
        }
    }
}
