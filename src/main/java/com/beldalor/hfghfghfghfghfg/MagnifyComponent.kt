/*
 * Shows an enlarged square of a source bitmap in the view's top-left corner, centred on a point
 * given in that bitmap's pixels. setSource sets the picture, magnify moves the point and turns the
 * view on, and dismiss turns it off. Each of these redraws the view, and onDraw draws nothing
 * unless there is a source, the view is on and the bitmap is not recycled.
 */
package com.beldalor.hfghfghfghfghfg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Magnifier shown while painting: draws the part of the picture around the touch point, enlarged,
 * in a corner of the view.
 */
class MagnifyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Drawing a recycled bitmap throws, so onDraw checks this bitmap before each draw.
     */
    private var source: Bitmap? = null
    private var centerX = 0f
    private var centerY = 0f
    private var showing = false
    /**
     * The crop and target rectangles are fields so that onDraw reuses them instead of allocating
     * new ones on every frame.
     */
    private val src = Rect()
    private val dst = RectF()
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // Two density-independent pixels, turned into screen pixels.
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /**
     * Higher zoom takes a smaller source square into the same on-screen size.
     */
    var zoom = 2f

    fun setSource(bitmap: Bitmap?) {
        source = bitmap
        invalidate()
    }

    /** Shows the magnifier around (x, y) of the source bitmap. */
    fun magnify(x: Float, y: Float) {
        centerX = x
        centerY = y
        showing = true
        invalidate()
    }

    fun dismiss() {
        showing = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = source ?: return
        if (!showing || bitmap.isRecycled) return
        // Example: a 900 x 1200 view gives a 300-pixel square; with zoom 2, half is 75, so a 150 x
        // 150 source square around the point fills it.
        val size = Math.min(width, height) / 3f
        val half = (size / zoom / 2).toInt()
        src.set((centerX - half).toInt(), (centerY - half).toInt(), (centerX + half).toInt(), (centerY + half).toInt())
        dst.set(0f, 0f, size, size)
        canvas.drawBitmap(bitmap, src, dst, null)
        canvas.drawRect(dst, border)
    }
}
