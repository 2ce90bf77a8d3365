/*
 * Adds no behavior to FadingRecyclerView; its three constructors mirror the standard View ones and
 * forward every argument unchanged.
 */
package com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category;

import android.content.Context;
import android.util.AttributeSet;

import com.elrovio.util.FadingRecyclerView;

/** The filter categories' name for {@link FadingRecyclerView}. */
public class FadingEdgeRecyclerView extends FadingRecyclerView {

    public FadingEdgeRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so the view can be declared in XML.
     */
    public FadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingEdgeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
