/*
 * Places same-width items in one horizontal row around the content centre, driven by a float
 * offset rather than by child positions. Each layout and each scroll detaches all children, and
 * fill re-adds the ones overlapping the view and reports a changed centre index. Without loop the
 * offset is clamped between the first and last item; with loop, slot k shows adapter position k
 * mod count. While attached, a scroll listener settles on the nearest whole item when scrolling
 * goes idle.
 */
package com.elrovio.widget.infiniteview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.common.Callback;

/**
 * Horizontal layout manager for a carousel of same-width items, the current one centred. With
 * loop enabled the items repeat endlessly both ways; with snap to center a scroll that stops
 * settles an item in the middle. The listener hears the centre item's adapter index whenever it
 * changes.
 */
public class InfinitePagerLayoutManager extends RecyclerView.LayoutManager {

    private boolean loopEnabled;
    private boolean snapToCenter;
    private Callback<Integer> centerIndexListener;
    /** Scroll position in pixels: item k is centred when offset == k * itemWidth. */
    private float offset;
    private int itemWidth;
    private int itemHeight;
    private int lastCenterIndex = RecyclerView.NO_POSITION;
    /**
     * Target of scrollToPosition, kept until the next layout because its offset needs the measured
     * item width.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener snapListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && snapToCenter && itemWidth > 0) {
                // Distance to the nearest item-aligned offset. With itemWidth 100 and offset 230
                // this is 200 - 230 = -30; with offset 260 it is 300 - 260 = 40.
                int dx = Math.round(Math.round(offset / itemWidth) * (float) itemWidth - offset);
                if (dx != 0) {
                    view.smoothScrollBy(dx, 0);
                }
            }
        }
    };

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        requestLayout();
    }

    public void setSnapToCenter(boolean snapToCenter) {
        this.snapToCenter = snapToCenter;
    }

    public void setOnCenterIndexChangeListener(Callback<Integer> listener) {
        this.centerIndexListener = listener;
    }

    /** Adapter index of the item nearest the centre, or NO_POSITION with no items. */
    public int getCenterIndex() {
        int count = getItemCount();
        if (count == 0 || itemWidth == 0) {
            return RecyclerView.NO_POSITION;
        }
        // With 5 items of width 100 and offset -100, k is -1. With loop this maps to item 4;
        // without loop it is clamped to 0.
        int k = Math.round(offset / itemWidth);
        return loopEnabled ? Math.floorMod(k, count) : Math.max(0, Math.min(count - 1, k));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addOnScrollListener(snapListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnScrollListener(snapListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // Only item 0 is measured, and every item is laid out with its width and height.
        if (itemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = nearestOffsetFor(pendingPosition);
            pendingPosition = RecyclerView.NO_POSITION;
        }
        clampOffset();
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || itemWidth == 0) {
            return 0;
        }
        float before = offset;
        offset += dx;
        clampOffset();
        // This is less than dx when clamping stops at an end. With 5 items of width 100, offset
        // 380 and dx 50, the offset becomes 400 and 20 is returned, which tells RecyclerView the
        // edge was reached.
        int consumed = Math.round(offset - before);
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        // Views that fill did not reuse are still in the scrap list and are recycled here.
        recycleScrap(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        if (itemWidth > 0) {
            view.smoothScrollBy(Math.round(nearestOffsetFor(position) - offset), 0);
        }
    }

    private void recycleScrap(RecyclerView.Recycler recycler) {
        // A copy is iterated because recycling a scrapped view removes it from the scrap list.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private float nearestOffsetFor(int position) {
        if (!loopEnabled || itemWidth == 0 || getItemCount() == 0) {
            return position * (float) itemWidth;
        }
        int count = getItemCount();
        int current = Math.round(offset / itemWidth);
        // base is the slot of item 0 in the current round. The loop tries the same position one
        // round before and one round after, and keeps the slot closest to current. With 5 items
        // and current 10, position 4 gives candidates 9, 14 and 19, and 9 wins, so the scroll goes
        // back one slot.
        int base = current - Math.floorMod(current, count);
        int best = base + position;
        for (int k = base + position - count; k <= base + position + count; k += count) {
            if (Math.abs(k - current) < Math.abs(best - current)) {
                best = k;
            }
        }
        return best * (float) itemWidth;
    }

    private void clampOffset() {
        if (!loopEnabled) {
            // The range is 0 to (count - 1) * itemWidth. With no items the upper bound is
            // negative, so the offset becomes 0.
            offset = Math.max(0, Math.min((getItemCount() - 1) * (float) itemWidth, offset));
        }
    }

    private void fill(RecyclerView.Recycler recycler) {
        int count = getItemCount();
        float center = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft();
        // These are the slots that can reach the view, widened by one on each side. A width of
        // 1080 with no padding gives centre 540, so with itemWidth 300 and offset 600, slots -1 to
        // 5 are tried.
        int first = (int) Math.floor((offset - center) / itemWidth) - 1;
        int last = (int) Math.ceil((offset + center) / itemWidth) + 1;
        // With loop, several slots can map to one adapter position. Only the first is laid out,
        // because each position gets one view.
        boolean[] placed = new boolean[count];
        int top = getPaddingTop();
        for (int k = first; k <= last; k++) {
            int position = loopEnabled ? Math.floorMod(k, count) : k;
            if (position < 0 || position >= count || placed[position]) {
                continue;
            }
            // Slot k's centre sits at center + k * itemWidth - offset, so the slot the offset
            // points at lands in the middle. Slots wholly outside the view are skipped.
            float left = center + k * itemWidth - offset - itemWidth / 2f;
            if (left + itemWidth < 0 || left > getWidth()) {
                continue;
            }
            placed[position] = true;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int l = Math.round(left);
            layoutDecoratedWithMargins(child, l, top, l + itemWidth, top + itemHeight);
        }
        // The listener hears only changes and never hears NO_POSITION. That value is still
        // recorded, so the next real index gets reported.
        int centerIndex = getCenterIndex();
        if (centerIndex != lastCenterIndex) {
            lastCenterIndex = centerIndex;
            if (centerIndexListener != null && centerIndex != RecyclerView.NO_POSITION) {
                centerIndexListener.onCallback(centerIndex);
            }
        }
    }
}
