package com.beldalor.hfghfghfghfghfg.sticker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical layout of a header, a tab bar and a pager: scrolling up first pushes the header out,
 * so the tab bar sticks at the top, then the pager scrolls.
 */
class StickyNavLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    private val headerHeight: Int
        get() = if (childCount > 0) getChildAt(0).measuredHeight else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The pager gets the whole height below the tab bar, so it fills the view once the header is out.
        if (childCount >= 3) {
            val pager = getChildAt(2)
            val h = MeasureSpec.getSize(heightMeasureSpec) - getChildAt(1).measuredHeight
            pager.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            setMeasuredDimension(measuredWidth, headerHeight + getChildAt(1).measuredHeight + h)
        }
    }

    override fun onStartNestedScroll(child: android.view.View, target: android.view.View, axes: Int): Boolean {
        return axes and SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(target: android.view.View, dx: Int, dy: Int, consumed: IntArray) {
        val hide = dy > 0 && scrollY < headerHeight
        val show = dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)
        if (hide || show) {
            val y = Math.max(0, Math.min(headerHeight, scrollY + dy))
            consumed[1] = y - scrollY
            scrollTo(0, y)
        }
    }
}
