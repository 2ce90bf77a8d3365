/*
 * Clips the layout and every child it draws to a rounded box with a small triangular pointer under
 * its bottom centre. The clip path is rebuilt on each size change and applied in draw(), so the
 * shape always follows the view's current size.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout shaped as a tip bubble: a rounded box with a small pointer at the bottom
 * centre; it and its children are clipped to that shape.
 */
public class TipClipRalativeLayout extends RelativeLayout {

    private final Path clip = new Path();
    private final RectF box = new RectF();
    private final float radius;
    private final float tip;

    public TipClipRalativeLayout(Context context) {
        this(context, null);
    }

    public TipClipRalativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipClipRalativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        tip = 6 * density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The box ends tip pixels above the bottom and leaves that strip for the pointer; at
        // density 2 the strip is 12 px tall.
        box.set(0, 0, w, h - tip);
        clip.addRoundRect(box, radius, radius, Path.Direction.CW);
        // The triangle's base is 2 × tip wide and centred on w/2, and its point lies on the bottom
        // edge.
        clip.moveTo(w / 2f - tip, h - tip);
        clip.lineTo(w / 2f, h);
        clip.lineTo(w / 2f + tip, h - tip);
        clip.close();
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw() also clips the background, and restoreToCount removes the clip before
        // the parent draws anything else.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
