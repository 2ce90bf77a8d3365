/*
 * Snapshots a DoodleDecorate's doodles, flip flag and cache key so that a fresh decorate can be
 * rebuilt later. render runs on a worker thread: it takes a bitmap from the held reference, or
 * from the cache by key, then builds a MatrixBox that scales the decorate about its center,
 * rotates it there, and translates it so its center lands at the effect's normalized center in the
 * target size. equals and hashCode add the flip flag to the base comparison.
 */
package com.beldalor.hfghfghfghfghfg.effect

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.jalvilin.palte.bean.Doodle
import com.renvozo.core.util.CacheUtil
import com.beldalor.hfghfghfghfghfg.MatrixBox
import com.beldalor.hfghfghfghfghfg.Stickable
import com.beldalor.hfghfghfghfghfg.doodle.DoodleDecorate

class DoodleEffect(imageDecorate: DoodleDecorate, width: Int, height: Int) : EffectBase(imageDecorate, width, height) {
    private val flipped: Boolean = imageDecorate.isFlipped()

    val doodles: List<Doodle> = imageDecorate.getDoodles()

    private val cacheKey: String = imageDecorate.getCacheKey()

    @WorkerThread
    override fun render(width: Int, height: Int): Stickable {
        //创建新的decorate
        val bitmap: Bitmap? = getBitmapRef().get() ?: CacheUtil.cache2AndroidBitmap(cacheKey)
        val newDecorate = DoodleDecorate(doodles, flipped, bitmap!!, cacheKey)
        newDecorate.setEnabled(isEnabled())

        //矩阵信息
        val box = MatrixBox()
        val decorateW = newDecorate.getWidth()
        val decorateH = newDecorate.getHeight()

        //首先要进行缩放
        val scale = this.getScale() * width / decorateW
        box.postScale(scale, decorateW / 2f, decorateH / 2f)

        //再进行旋转
        box.postRotate(this.getRotation(), decorateW / 2f, decorateH / 2f)

        //最后是移动
        val offsetX = getCenter().x * width - decorateW / 2f
        val offsetY = getCenter().y * height - decorateH / 2f
        // With center.x 0.5, width 1080 and decorate width 540, offsetX is 270, which moves the
        // decorate's center from 270 to 540.
        box.postTranslate(offsetX, offsetY)
        newDecorate.setMatrixBox(box)
        return newDecorate
    }

    override fun equals(other: Any?): Boolean {
        // Base equality has to hold first, so only the flip flag is compared here.
        if (!super.equals(other)) return false
        if (this === other) return true
        if (other !is DoodleEffect) return false
        return flipped == other.flipped
    }

    override fun isFlipped(): Boolean {
        return flipped
    }

    override fun hashCode(): Int {
        var result = flipped.hashCode()
        result = 31 * result + isEnabled().hashCode()
        result = 31 * result + getCenter().hashCode()
        result = 31 * result + getScale().toBits()
        result = 31 * result + getRotation().toBits()
        return result
    }

}
