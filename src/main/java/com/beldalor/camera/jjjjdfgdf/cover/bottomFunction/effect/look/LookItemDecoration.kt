/*
 * Adds horizontal gaps between look items: 10dp after every item, plus a 12dp lead before the
 * first one.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvozo.library.util.display.DensityUtils

class LookItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), so it takes the non-first branch.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0)
            outRect.set(DensityUtils.dpToPx(12f), 0, DensityUtils.dpToPx(10f), 0)
        else
            outRect.set(0, 0, DensityUtils.dpToPx(10f), 0)
    }
}
