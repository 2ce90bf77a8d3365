package com.beldalor.hfghfghfghfghfg.doodle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.beldalor.hfghfghfghfghfg.MatrixBox
import com.beldalor.hfghfghfghfghfg.Stickable
import com.jalvilin.palte.bean.Doodle

/**
 * A finished doodle placed on the picture: the captured bitmap of its strokes drawn through its
 * matrix, with the doodles it was drawn with, whether the picture was mirrored, and the cache key
 * the bitmap is stored under.
 */
class DoodleDecorate(
    private val doodles: List<Doodle>,
    private val flipped: Boolean,
    val bitmap: Bitmap,
    private val cacheKey: String
) : Stickable {

    private var matrixBox = MatrixBox()
    private var enabled = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun getDoodles(): List<Doodle> = doodles

    fun isFlipped(): Boolean = flipped

    fun getCacheKey(): String = cacheKey

    override fun getWidth(): Int = bitmap.width

    override fun getHeight(): Int = bitmap.height

    override fun getMatrixBox(): MatrixBox = matrixBox

    override fun setMatrixBox(box: MatrixBox) {
        matrixBox = box
    }

    override fun isEnabled(): Boolean = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun draw(canvas: Canvas) {
        if (enabled && !bitmap.isRecycled) {
            canvas.drawBitmap(bitmap, matrixBox.getMatrix(), paint)
        }
    }
}
