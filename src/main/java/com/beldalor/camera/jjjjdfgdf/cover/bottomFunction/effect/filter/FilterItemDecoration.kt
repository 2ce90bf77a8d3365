package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvozo.library.util.display.DensityUtils

/** Spacing of the horizontal filter list: an inset before the first filter and after the last, a gap between. */
class FilterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val start = if (position == 0) DensityUtils.dpToPx(12f) else 0
        val end = if (position == last) DensityUtils.dpToPx(12f) else DensityUtils.dpToPx(4f)
        outRect.set(start, 0, end, 0)
    }
}
