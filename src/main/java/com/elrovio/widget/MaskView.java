/*
 * Covers its full area with one colour on every draw. The colour comes from an XML attribute or a
 * translucent default, and with no setter it is fixed once the view is built.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Translucent layer laid over content to dim it. */
public class MaskView extends View {

    private int maskColor = 0x80000000;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskView, defStyleAttr, 0);
            maskColor = a.getColor(R.styleable.MaskView_maskColor, maskColor);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawColor fills the whole canvas with source-over blending, so the colour's alpha
        // decides how much shows through.
        canvas.drawColor(maskColor);
    }
}
