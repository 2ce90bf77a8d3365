package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Contrast: channels spread from or drawn to the middle grey, by up to half. */
class ContrastFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val scale = 1 + strength * 0.5f
        val shift = 128 * (1 - scale)
        return applyColorMatrix(source, ColorMatrix(floatArrayOf(
                scale, 0f, 0f, 0f, shift,
                0f, scale, 0f, 0f, shift,
                0f, 0f, scale, 0f, shift,
                0f, 0f, 0f, 1f, 0f)))
    }
}
