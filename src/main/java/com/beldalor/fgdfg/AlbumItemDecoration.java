/*
 * Each cell in column c of a span-wide grid gets left c*gap/span and right gap-(c+1)*gap/span. A
 * cell's right plus its neighbour's left is always gap, and the outer edges get 0. Cells after the
 * first row get gap on top. Other layout managers get no offsets.
 */
package com.beldalor.fgdfg;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the album grid's photos, and none at the grid's outer edges. */
public class AlbumItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public AlbumItemDecoration(Context context) {
        // The gap is 2 dp, rounded to whole pixels.
        gap = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % span;
        // With span 3 and gap 6, the columns get left/right 0/4, 2/2 and 4/0. Each inner seam is
        // 6, and each cell loses 4 px in width.
        outRect.left = column * gap / span;
        outRect.right = gap - (column + 1) * gap / span;
        // Only the first span positions count as the first row, so items spanning several columns
        // would shift this.
        outRect.top = position >= span ? gap : 0;
    }
}
