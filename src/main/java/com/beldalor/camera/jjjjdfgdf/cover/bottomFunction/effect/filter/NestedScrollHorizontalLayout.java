/*
 * Passes all three constructors straight to NestedScrollHLinearLayout and adds no behaviour, so
 * the layouts of the filter pages can use this name.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.camera.widget.NestedScrollHLinearLayout;

/** The filter pages' name for {@link NestedScrollHLinearLayout}. */
public class NestedScrollHorizontalLayout extends NestedScrollHLinearLayout {

    public NestedScrollHorizontalLayout(Context context) {
        super(context);
    }

    public NestedScrollHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
