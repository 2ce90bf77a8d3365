/*
 * Sets left and right item offsets for category tabs from a design 375 units wide, scaled to the
 * screen width. The first item gets the wider edge spacing on its left and the last item gets it
 * on its right. Neighbouring items each contribute half the inner gap.
 */
package com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvozo.library.util.display.DensityUtils

class CategorySpacingDecoration : RecyclerView.ItemDecoration() {
    // 按 375 宽度的设计稿换算为当前屏宽
    private val innerSpacing = DensityUtils.getScreenWidth() * 16 / 375 / 2
    private val edgeSpacing = DensityUtils.getScreenWidth() * 20 / 375

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val size = parent.adapter?.itemCount ?: 0
        if (size == 0) {
            return
        }
        // With one item, position 0 matches first, so that item gets edge spacing only on its
        // left.
        when (position) {
            0 -> {
                outRect.set(edgeSpacing, 0, innerSpacing, 0)
            }
            size - 1 -> {
                outRect.set(innerSpacing, 0, edgeSpacing, 0)
            }
            else -> {
                outRect.set(innerSpacing, 0, innerSpacing, 0)
            }
        }
    }
}
