/*
 * Wraps one bitmap as a Stickable for the editor. Its size comes from the bitmap and its placement
 * from a MatrixBox that can be replaced, and draw paints the bitmap through that box's matrix.
 */
package com.beldalor.hfghfghfghfghfg.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.beldalor.hfghfghfghfghfg.MatrixBox
import com.beldalor.hfghfghfghfghfg.Stickable

/** A sticker placed on the picture: its bitmap drawn through its matrix. */
class StickerDecorate(val bitmap: Bitmap) : Stickable {

    private var matrixBox = MatrixBox()
    private var enabled = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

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
        // A disabled sticker is skipped, and so is one whose bitmap was recycled elsewhere, since
        // drawing a recycled bitmap throws.
        if (enabled && !bitmap.isRecycled) {
            canvas.drawBitmap(bitmap, matrixBox.getMatrix(), paint)
        }
    }
}
