package com.elrovio.widget.infiniteview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that scrolls one page at a time (each fling stops on a whole item) and can turn
 * the pages by itself at a fixed interval, wrapping round to the first page after the last.
 */
public class InfinitePageRecyclerView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private long interval;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                int current = getCurrentSelectIndex();
                smoothScrollToPosition(current < 0 ? 0 : (current + 1) % adapter.getItemCount());
            }
            postDelayed(this, interval);
        }
    };

    public InfinitePageRecyclerView(Context context) {
        this(context, null);
    }

    public InfinitePageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfinitePageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        snapHelper.attachToRecyclerView(this);
    }

    /** Adapter position of the page now shown, or -1 when none is laid out. */
    public int getCurrentSelectIndex() {
        LayoutManager layoutManager = getLayoutManager();
        View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        return snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
    }

    /** Turns to the next page every intervalMs until stopAutoScroll. */
    public void startAutoScroll(int intervalMs) {
        removeCallbacks(turnPage);
        interval = intervalMs;
        postDelayed(turnPage, interval);
    }

    public void stopAutoScroll() {
        removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
