/*
 * LinearLayoutManager whose smooth scrolls place the target item at the start, end or centre of
 * the visible area, as chosen by setAlignment. Scroll time grows with distance up to 250 ms.
 * smoothScrollToPosition builds a TopSmoothScroller that reads the manager's alignment field when
 * it computes the offset. With 120 dp at 360 px, a 180 px scroll takes 180 * 250 / 360 = 125 ms.
 */
package com.beldalor.uuu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.util.display.DensityUtils;

public class TopScrollLayoutManager extends LinearLayoutManager {

    /**
     * Values accepted by setAlignment; any other int makes calculateDtToFit return 0.
     */
    public @interface ScrollAlignment {
        int ALIGN_START = 0;
        int ALIGN_END = 1;
        int ALIGN_CENTER = 2;
    }

    // 计算滑动时长所用的参考距离
    private static final int SNAP_OFFSET = DensityUtils.dpToPx(120f);

    /**
     * By default the target is placed at the start of the visible area.
     */
    private @ScrollAlignment int alignment = ScrollAlignment.ALIGN_START;

    public TopScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Out-of-range positions are ignored without scrolling.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        TopSmoothScroller linearSmoothScroller =
                new TopSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    private class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored and the offset comes from alignment. With box 0..1000 and
            // item 300..500, centre gives 500 - 400 = 100, start gives -300 and end gives 500.
            if (alignment == ScrollAlignment.ALIGN_CENTER) {
                int centerBox = (boxStart + boxEnd) / 2;
                int centerView = (viewEnd + viewStart) / 2;
                return centerBox - centerView;
            } else if (alignment == ScrollAlignment.ALIGN_START) {
                return boxStart - viewStart;
            } else if (alignment == ScrollAlignment.ALIGN_END) {
                return boxEnd - viewEnd;
            }
            return 0;
        }

        /**
         * 重写此方法调整滑动时间和速度
         *
         * @param dx
         *            滑动的距离
         * @return 返回值就是滑动花费的时间，时间越长速度越慢
         */
        @Override
        protected int calculateTimeForScrolling(int dx) {
            // 此处实现的效果是 dx/SNAP_OFFSET * 250，最多250
            return Math.min(250, dx * 250 / SNAP_OFFSET);
        }

    }

    /**
     * Takes effect from the next offset calculation, since scrollers read this field rather than a
     * copy.
     */
    public void setAlignment(@ScrollAlignment int alignment) {
        this.alignment = alignment;
    }

}
