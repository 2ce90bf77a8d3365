/*
 * Adds no behaviour of its own. It is an IndicatorLineView under its own name, and all drawing and
 * index handling is inherited.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.widget.IndicatorLineView;

/** Page indicator of a guide dialog. */
public class IndicatorView extends IndicatorLineView {

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
