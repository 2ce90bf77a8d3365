/*
 * Turns on fading edges in both directions at construction and falls back to a 24 dp edge length
 * when the style sets none.
 */
package com.elrovio.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Recycler view whose content fades out at its scrolling edges. */
public class FadingRecyclerView extends RecyclerView {

    public FadingRecyclerView(Context context) {
        this(context, null);
    }

    public FadingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalFadingEdgeEnabled(true);
        setVerticalFadingEdgeEnabled(true);
        if (getVerticalFadingEdgeLength() == 0) {
            // Converts dp to pixels, e.g. 24 × 3.0 density = 72 px.
            setFadingEdgeLength((int) (24 * getResources().getDisplayMetrics().density));
        }
    }
}
