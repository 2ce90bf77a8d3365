/*
 * Draws an image and, while the view is selected, a 2 dp coloured rectangle along its edges.
 * setSelected forces a redraw so the frame appears or disappears at once, and onDraw paints the
 * frame over the image.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view that draws a coloured frame round itself while selected. */
public class SelectImageView extends AppCompatImageView {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectImageView(Context context) {
        this(context, null);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFB5986);
    }

    @Override
    public void setSelected(boolean selected) {
        // Redraws after the state change, so onDraw sees the new isSelected value.
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // Insets by half the stroke so the whole stroke lies inside the view; e.g. a 4 px
            // stroke draws the rectangle from 2 to width minus 2.
            float half = framePaint.getStrokeWidth() / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, framePaint);
        }
    }
}
