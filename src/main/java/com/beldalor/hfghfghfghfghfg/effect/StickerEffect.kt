package com.beldalor.hfghfghfghfghfg.effect

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.beldalor.hfghfghfghfghfg.MatrixBox
import com.beldalor.hfghfghfghfghfg.Stickable
import com.beldalor.hfghfghfghfghfg.sticker.StickerDecorate

/** A sticker of the decorate layer kept apart from its view; render() places it on a canvas of any size. */
class StickerEffect(decorate: StickerDecorate, width: Int, height: Int) : EffectBase(decorate, width, height) {

    @WorkerThread
    override fun render(width: Int, height: Int): Stickable {
        // The bitmap is held weakly: a sticker whose bitmap is gone can't be drawn again.
        val bitmap: Bitmap = getBitmapRef().get() ?: throw IllegalStateException("sticker bitmap released")
        val newDecorate = StickerDecorate(bitmap)
        newDecorate.setEnabled(isEnabled())
        val box = MatrixBox()
        val w = newDecorate.getWidth()
        val h = newDecorate.getHeight()
        box.postScale(getScale() * width / w, w / 2f, h / 2f)
        box.postRotate(getRotation(), w / 2f, h / 2f)
        box.postTranslate(getCenter().x * width - w / 2f, getCenter().y * height - h / 2f)
        newDecorate.setMatrixBox(box)
        return newDecorate
    }
}
