/*
 * Draws a filled circle in the colour set through color. When selected, the fill shrinks and a
 * white ring is drawn around it. A change of colour or of selection invalidates the view so onDraw
 * runs again.
 */
package com.beldalor.hfghfghfghfghfg.doodle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A round swatch of one doodle colour, ringed when selected. */
class ColorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Two density-independent pixels converted to screen pixels.
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    var color: Int = Color.WHITE
        set(value) {
            field = value
            fill.color = value
            invalidate()
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Inset by the ring width so the ring stays inside the view. For example, 48×48 px at
        // density 2 gives r = 24 − 4 = 20 and a selected fill radius of 20 − 6 = 14.
        val r = Math.min(cx, cy) - ring.strokeWidth
        canvas.drawCircle(cx, cy, if (isSelected) r - ring.strokeWidth * 1.5f else r, fill)
        if (isSelected) canvas.drawCircle(cx, cy, r, ring)
    }
}
