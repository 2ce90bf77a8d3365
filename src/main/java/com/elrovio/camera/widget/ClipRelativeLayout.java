/*
 * Clips everything its children draw to the area inside the padding, by saving the canvas,
 * clipping it and restoring it around the normal child drawing.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Relative layout that clips what its children draw to its own area inside the padding. */
public class ClipRelativeLayout extends RelativeLayout {

    public ClipRelativeLayout(Context context) {
        this(context, null);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        // The canvas here is already shifted by the scroll, so the scroll is added to keep the
        // clip on the visible padded area.
        canvas.clipRect(getPaddingLeft() + getScrollX(), getPaddingTop() + getScrollY(),
                getWidth() - getPaddingRight() + getScrollX(), getHeight() - getPaddingBottom() + getScrollY());
        super.dispatchDraw(canvas);
        // Restoring removes the clip before anything drawn after the children, such as the
        // foreground.
        canvas.restoreToCount(save);
    }
}
