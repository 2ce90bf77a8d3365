/*
 * Draws the text twice per frame. The first pass switches the paint to stroke style, width and
 * colour; the second draws the filled text in its own colours on top, so the fill sits inside an
 * outline. Colour and width come from XML attributes and default to black and 1 dp. The
 * drawingStroke flag links onDraw and invalidate, so the temporary colour swaps do not request new
 * frames.
 */
package com.elrovio.comic.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Text view that draws an outline (stroke) around its glyphs, under the filled text. */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.BLACK;
    private float strokeWidth;
    private boolean strokeEnabled = true;
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 1 dp default in pixels, kept unless an attribute overrides it.
        strokeWidth = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // The styleable is read only when attrs exist, so a view created in code keeps black
            // and 1 dp.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0);
            strokeColor = a.getColor(R.styleable.StrokeTextView_stv_strokeColor, strokeColor);
            strokeWidth = a.getDimension(R.styleable.StrokeTextView_stv_strokeWidth, strokeWidth);
            a.recycle();
        }
    }

    public void setStroke(boolean enabled) {
        strokeEnabled = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeEnabled && strokeWidth > 0) {
            // Saved before the swap, because setTextColor below replaces the view's whole colour
            // list.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            drawingStroke = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            // FILL and the saved colours must be restored before the second pass. Otherwise the
            // visible text would be drawn as an outline in the stroke colour.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            drawingStroke = false;
        }
        // Runs on every frame. With the outline off or a width of 0, this is the only pass.
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor while drawing the outline would schedule another frame forever.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
