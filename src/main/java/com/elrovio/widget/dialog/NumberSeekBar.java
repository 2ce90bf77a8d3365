/*
 * Draws a bold number above the seek bar's thumb. The constructor reads an optional text colour
 * and size. initPaint builds a centred text paint and pads the view so the label fits, and onDraw
 * places the label at the thumb's x with its baseline at textSize. The label shows getNumber()+1,
 * and touches trigger a redraw.
 */
package com.elrovio.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.renvozo.library.util.display.DensityUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class NumberSeekBar extends AppCompatSeekBar {
    private int textColor = Color.BLACK;
    private int textSize = DensityUtils.dpToPx(25);
    private int textOffset;
    private Paint paint;

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are matched by their styleable index: index 0 sets the colour and index 1 the
        // size. Any attribute left unset keeps the field default of black or 25dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar, defStyleAttr, 0);
        int n = a.getIndexCount();

        for (int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    textColor = a.getColor(i, Color.BLACK);
                    break;
                case 1:
                    textSize = (int) a.getDimension(i, DensityUtils.dpToPxFloat(25));
            }
        }
        a.recycle();

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        int paddingInternal = getPaddingRight();
        // Horizontal padding is at least half the text size, so a centred label at either end
        // still has room. For example, with textSize 50px and right padding 10px, both sides
        // become 25px. Top padding of textSize leaves space for the label, whose baseline sits at
        // y = textSize.
        paddingInternal = paddingInternal > textSize / 2 ? paddingInternal : textSize / 2;
        setPadding(paddingInternal, textSize, paddingInternal > textSize / 2 ? paddingInternal : textSize / 2, 0);
        textOffset = DensityUtils.dpToPx(2);
    }


    /**
     * Progress below 20 gives 0. From 20 up, the result is progress/10 - 1 with integer division,
     * so 20 gives 1 and 45 gives 3.
     */
    public int getNumber() {
        int progress = getProgress();
        if (progress >= 20) {
            return (progress / 10) - 1;
        }
        return 0;
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect bounds = getProgressDrawable().getBounds();
        int width = getThumb().getIntrinsicWidth();

        float start = getProgress() * 1.0f;
        // The x position is the progress fraction of the track width, shifted by the track's left
        // edge and left padding, then moved left by textOffset. For example, progress 50 of 100 on
        // a 400px track gives 200 before those shifts.
        float xPosition = start * bounds.width() / getMax();

        xPosition = xPosition + bounds.left + getPaddingLeft();

        xPosition = xPosition - textOffset;

        paint.setFakeBoldText(true);
        canvas.drawText(String.valueOf(getNumber() + 1), xPosition, textSize, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidates on every touch so the label follows the thumb while dragging.
        invalidate();
        return super.onTouchEvent(event);
    }

}
