/*
 * Gives each RecyclerView item a left and right gap and a bottom gap, and adds a top gap only at
 * the first five adapter positions, so stacked items share one vertical gap.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.bottombar;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;
    private int horizontalSpacing;

    public SpacingDecoration(int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = verticalSpacing;
        // A view at RecyclerView.NO_POSITION (-1) also passes this check and gets top spacing.
        if (parent.getChildAdapterPosition(view) < 5) {
            outRect.top = verticalSpacing;
        } else {
            outRect.top = 0;
        }
        //Top spacing only for the first five items to avoid double space between items
        outRect.right = outRect.left = horizontalSpacing;
    }

}
