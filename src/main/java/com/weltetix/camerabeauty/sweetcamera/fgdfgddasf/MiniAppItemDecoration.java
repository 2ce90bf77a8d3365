package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the tiles of the mini app grid: half a gap on each side of a tile, so two
 * neighbours are one gap apart, and a gap below every row.
 */
public class MiniAppItemDecoration extends RecyclerView.ItemDecoration {

    private static final int GAP_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int gap = Math.round(GAP_DP * view.getResources().getDisplayMetrics().density);
        int half = gap / 2;
        outRect.set(half, 0, half, gap);
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getChildAdapterPosition(view) < ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
            outRect.top = gap;
        }
    }
}
