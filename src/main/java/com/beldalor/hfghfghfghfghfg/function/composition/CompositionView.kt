/*
 * While showGrid is on, draws two vertical and two horizontal lines that split the view into
 * thirds, in semi-transparent white one density pixel wide. Switching showGrid redraws the view.
 */
package com.beldalor.hfghfghfghfghfg.function.composition

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Composition guide over the crop area: the rule-of-thirds grid. */
class CompositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0x99, 0xFF, 0xFF, 0xFF)
        strokeWidth = resources.displayMetrics.density
    }

    var showGrid = true
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showGrid) return
        val w = width.toFloat()
        val h = height.toFloat()
        // i = 1 and i = 2 give the lines at one third and two thirds; on a 300×600 view they fall
        // at x 100 and 200 and at y 200 and 400.
        for (i in 1..2) {
            canvas.drawLine(w * i / 3, 0f, w * i / 3, h, paint)
            canvas.drawLine(0f, h * i / 3, w, h * i / 3, paint)
        }
    }
}
