package com.elrovio.widget.infiniteview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Recycler view that scrolls one page at a time (each fling stops on a whole item). */
public class InfinitePageRecyclerView extends RecyclerView {

    public InfinitePageRecyclerView(Context context) {
        this(context, null);
    }

    public InfinitePageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfinitePageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
