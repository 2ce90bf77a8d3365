package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap

import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Fill light: the middle tones lifted (or lowered), black and white kept. */
class FillLightFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        return applyCurve(source) { v -> v + strength * 0.5f * v * (255 - v) / 255f }
    }
}
