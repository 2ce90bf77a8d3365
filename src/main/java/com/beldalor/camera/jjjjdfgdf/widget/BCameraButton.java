/*
 * Draws the shutter button: a 4 dp white ring fitted inside the view, and a white disc inside it
 * that draws at 88% size while the view is pressed. Touches go through View's normal click
 * handling, and every touch event triggers a redraw so the pressed state shows.
 */
package com.beldalor.camera.jjjjdfgdf.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/** The camera's round shutter button: a white ring around a disc that shrinks while pressed. */
public class BCameraButton extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BCameraButton(Context context) {
        this(context, null);
    }

    public BCameraButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BCameraButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
        discPaint.setColor(Color.WHITE);
        // View's touch handling tracks pressed state and clicks only for clickable views, and the
        // shrinking disc depends on that.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // Redraws on every event so the disc shrinks on down and grows back on up or cancel.
        invalidate();
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke is subtracted so the ring's outer edge meets the view edge. For a 200 px
        // view at density 3, the stroke is 12 px, the radius is 100 - 6 = 94, the disc is 94 - 18
        // = 76, and the pressed disc is 76 * 0.88 ≈ 66.9.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth() / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        float disc = radius - ringPaint.getStrokeWidth() * 1.5f;
        canvas.drawCircle(cx, cy, isPressed() ? disc * 0.88f : disc, discPaint);
    }
}
