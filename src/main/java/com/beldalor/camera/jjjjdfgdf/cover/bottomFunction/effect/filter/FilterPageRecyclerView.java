/*
 * A RecyclerView that sets itself up in code with a horizontal LinearLayoutManager and a
 * PagerSnapHelper, so the layout does not need to set a layout manager.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Horizontal list of filter pages that settles on one whole page after a swipe. */
public class FilterPageRecyclerView extends RecyclerView {

    public FilterPageRecyclerView(Context context) {
        this(context, null);
    }

    public FilterPageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper stops a fling on the next item, so each swipe moves one page and settles
        // it centred.
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
