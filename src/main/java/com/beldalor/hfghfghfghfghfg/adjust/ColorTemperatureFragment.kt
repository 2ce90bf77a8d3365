package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Colour temperature: warmer (more red, less blue) or cooler, by up to 15 percent. */
class ColorTemperatureFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val warm = strength * 0.15f
        return applyColorMatrix(source, ColorMatrix(floatArrayOf(
                1 + warm, 0f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f, 0f,
                0f, 0f, 1 - warm, 0f, 0f,
                0f, 0f, 0f, 1f, 0f)))
    }
}
