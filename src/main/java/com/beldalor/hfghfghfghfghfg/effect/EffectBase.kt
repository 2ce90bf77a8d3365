package com.beldalor.hfghfghfghfghfg.effect

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.annotation.WorkerThread
import com.beldalor.hfghfghfghfghfg.Stickable
import com.beldalor.hfghfghfghfghfg.doodle.DoodleDecorate
import com.beldalor.hfghfghfghfghfg.sticker.StickerDecorate
import java.lang.ref.WeakReference

/**
 * An item of the decorate layer kept apart from its view: its centre as a fraction of the canvas
 * size, its scale relative to the canvas width, its rotation in degrees and whether it is enabled.
 * render() builds the item again for a canvas of another size.
 */
abstract class EffectBase(decorate: Stickable, width: Int, height: Int) {

    private val center: PointF

    private val scale: Float

    private val rotation: Float

    private val enabled: Boolean = decorate.isEnabled()

    private val bitmapRef: WeakReference<Bitmap?> = WeakReference(
        when (decorate) {
            is DoodleDecorate -> decorate.bitmap
            is StickerDecorate -> decorate.bitmap
            else -> null
        }
    )

    init {
        val box = decorate.getMatrixBox()
        val point = floatArrayOf(decorate.getWidth() / 2f, decorate.getHeight() / 2f)
        box.getMatrix().mapPoints(point)
        center = PointF(point[0] / width, point[1] / height)
        scale = box.getScale() * decorate.getWidth() / width
        rotation = box.getRotation()
    }

    @WorkerThread
    abstract fun render(width: Int, height: Int): Stickable

    fun getBitmapRef(): WeakReference<Bitmap?> = bitmapRef

    fun getCenter(): PointF = center

    fun getScale(): Float = scale

    fun getRotation(): Float = rotation

    fun isEnabled(): Boolean = enabled

    open fun isFlipped(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        other as EffectBase
        return enabled == other.enabled && center == other.center && scale == other.scale &&
            rotation == other.rotation
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + center.hashCode()
        result = 31 * result + scale.toBits()
        result = 31 * result + rotation.toBits()
        return result
    }
}
