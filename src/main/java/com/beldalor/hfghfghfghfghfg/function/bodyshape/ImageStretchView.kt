/*
 * Fits the picture, with its band already stretched, inside the view at one uniform scale and
 * centres it. It then draws the picture as three bitmap slices stacked from the top, each with its
 * own vertical factor. Setting stretch or a new bitmap redraws the view.
 */
package com.beldalor.hfghfghfghfghfg.function.bodyshape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Body shape preview: the picture with the band between [top] and [bottom] (fractions of its
 * height) stretched vertically by [stretch], the parts above and below kept as they are.
 */
class ImageStretchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    var top = 0.4f
    var bottom = 0.7f
    var stretch = 1f
        set(value) {
            field = value
            invalidate()
        }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        val bh = b.height
        val y1 = (bh * top).toInt()
        val y2 = (bh * bottom).toInt()
        // Height of the stretched picture in bitmap pixels. For example, bh 1000, top 0.4, bottom
        // 0.7 and stretch 1.5 give 400 + 450 + 300 = 1150.
        val total = y1 + (y2 - y1) * stretch + (bh - y2)
        val scale = Math.min(width / b.width.toFloat(), height / total)
        val left = (width - b.width * scale) / 2
        var y = (height - total * scale) / 2
        // Each source row range is paired with its vertical factor; y advances by each slice's
        // drawn height, so the slices meet without gaps.
        val parts = arrayOf(Pair(0, y1) to 1f, Pair(y1, y2) to stretch, Pair(y2, bh) to 1f)
        for ((range, factor) in parts) {
            val h = (range.second - range.first) * factor * scale
            canvas.drawBitmap(b, Rect(0, range.first, b.width, range.second), RectF(left, y, left + b.width * scale, y + h), null)
            y += h
        }
    }
}
