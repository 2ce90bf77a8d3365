/*
 * Renders brightness by adding one shift to the red, green and blue channels through a colour
 * matrix.
 */
package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Brightness: every channel moved up or down by up to 60 levels. */
class BrightnessFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        // Strength 0.5 adds 30 levels to each channel; -1 takes 60 away.
        val shift = strength * 60
        return applyColorMatrix(source, ColorMatrix(floatArrayOf(
                1f, 0f, 0f, 0f, shift,
                0f, 1f, 0f, 0f, shift,
                0f, 0f, 1f, 0f, shift,
                0f, 0f, 0f, 1f, 0f)))
    }
}
