package com.beldalor.hfghfghfghfghfg.processor

import android.graphics.Bitmap
import com.renvozo.core.effect.MTEffectRenderer

/**
 * The relight effect: the light point (normalized to the picture) and strength go with the picture to
 * the effect renderer.
 */
class RelightProcessor : EffectProcessor() {

    val renderer = MTEffectRenderer()

    @Volatile
    private var lightX = 0.5f

    @Volatile
    private var lightY = 0.5f

    @Volatile
    private var strength = 0f

    fun setLightPoint(x: Float, y: Float) {
        lightX = x
        lightY = y
    }

    fun setAlpha(alpha: Float) {
        strength = alpha
    }

    /** Nothing to light at strength 0: the picture stays as it is. */
    override fun process(picture: Bitmap): Bitmap {
        if (strength <= 0f) return picture
        renderer.setRelight(lightX, lightY, strength)
        return renderer.render(picture)
    }
}
