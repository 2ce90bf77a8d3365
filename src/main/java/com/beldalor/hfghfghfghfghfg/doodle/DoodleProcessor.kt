package com.beldalor.hfghfghfghfghfg.doodle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.jalvilin.palte.bean.Doodle

/**
 * Draws the user's strokes for real: each stroke is a path in the picture's coordinates, drawn with
 * the current colour and size onto a transparent layer the picture's size (the eraser clears it).
 * The doodle panel calls it on its engine's thread, in order.
 */
class DoodleProcessor(width: Int, height: Int) {

    private val layer: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(layer)
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var drawing = false
    private var eraser = false
    /** Union of everything drawn, in the picture's coordinates. */
    private val bounds = RectF()
    private val doodles = LinkedHashSet<Doodle>()
    private var doodle: Doodle? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.RED
        strokeWidth = 20f
    }

    /** The layer the strokes are drawn on; the panel shows it over the picture. */
    fun getLayer(): Bitmap = layer

    fun setColor(r: Int, g: Int, b: Int) {
        paint.color = Color.rgb(r, g, b)
    }

    /** The brush width in the picture's pixels. */
    fun setPenSize(size: Float) {
        paint.strokeWidth = size
    }

    fun setEraser(eraser: Boolean) {
        this.eraser = eraser
    }

    /** The doodle material the next strokes are drawn with. */
    fun setDoodle(doodle: Doodle?) {
        this.doodle = doodle
    }

    fun touchDown(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
        lastX = x
        lastY = y
        drawing = true
        if (!eraser) doodle?.let { doodles.add(it) }
    }

    fun touchMove(x: Float, y: Float) {
        if (!drawing) return
        // Smooths the stroke through the midpoints of the touch points.
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
        lastX = x
        lastY = y
        drawPath()
    }

    fun touchUp(x: Float, y: Float) {
        if (!drawing) return
        path.lineTo(x, y)
        drawPath()
        drawing = false
    }

    private fun drawPath() {
        if (eraser) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawPath(path, paint)
            paint.xfermode = null
        } else {
            canvas.drawPath(path, paint)
            val r = RectF()
            path.computeBounds(r, true)
            val half = paint.strokeWidth / 2 + 1
            r.inset(-half, -half)
            bounds.union(r)
        }
    }

    fun getDoodles(): List<Doodle> = ArrayList(doodles)

    fun hasContent(): Boolean = !bounds.isEmpty

    /**
     * Hands over the drawn area as a small bitmap and the matrix values (Matrix.getValues order) that
     * place it on the picture; null and null when nothing was drawn.
     */
    fun captureBitmap(callback: (Bitmap?, FloatArray?) -> Unit) {
        val rect = Rect()
        bounds.roundOut(rect)
        if (!rect.intersect(0, 0, layer.width, layer.height)) {
            callback(null, null)
            return
        }
        val small = Bitmap.createBitmap(layer, rect.left, rect.top, rect.width(), rect.height())
        val matrix = Matrix()
        matrix.setTranslate(rect.left.toFloat(), rect.top.toFloat())
        val values = FloatArray(9)
        matrix.getValues(values)
        callback(small, values)
    }

    /** Clears the strokes for the next drawing. */
    fun clear() {
        layer.eraseColor(Color.TRANSPARENT)
        bounds.setEmpty()
        doodles.clear()
    }

    fun release() {
        layer.recycle()
    }
}
