/*
 * Text view that paints a white rounded box with a small downward triangle beneath it, then draws
 * its text on top.
 */
package com.elrovio.widget.part;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bubble shown above a seek bar's thumb: its text (the progress) inside a rounded box with a
 * pointer at the bottom centre.
 */
public class XSeekBubbleView extends AppCompatTextView {

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path pointer = new Path();
    private final float pointerSize;

    public XSeekBubbleView(Context context) {
        this(context, null);
    }

    public XSeekBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public XSeekBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        pointerSize = 4 * density;
        bubblePaint.setColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        // Bottom padding grows by the pointer height, so the centred text sits in the box rather
        // than over the pointer.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) pointerSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight() - pointerSize;
        box.set(0, 0, w, h);
        // The corner radius is a quarter of the box's shorter side: 80 by 40 pixels gives 10.
        float r = Math.min(w, h) / 4f;
        canvas.drawRoundRect(box, r, r, bubblePaint);
        pointer.reset();
        // The triangle has width 2 * pointerSize along the box's bottom edge, with its tip
        // pointerSize below that edge at the horizontal centre.
        pointer.moveTo(w / 2f - pointerSize, h);
        pointer.lineTo(w / 2f + pointerSize, h);
        pointer.lineTo(w / 2f, h + pointerSize);
        pointer.close();
        canvas.drawPath(pointer, bubblePaint);
        // Called last so the text is drawn over the bubble.
        super.onDraw(canvas);
    }
}
