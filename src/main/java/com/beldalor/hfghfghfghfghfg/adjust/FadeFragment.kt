package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Fade: the blacks lifted and the range flattened, by up to a quarter. */
class FadeFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val fade = strength * 0.25f
        return applyColorMatrix(source, ColorMatrix(floatArrayOf(
                1 - fade, 0f, 0f, 0f, fade * 200,
                0f, 1 - fade, 0f, 0f, fade * 200,
                0f, 0f, 1 - fade, 0f, fade * 200,
                0f, 0f, 0f, 1f, 0f)))
    }
}
