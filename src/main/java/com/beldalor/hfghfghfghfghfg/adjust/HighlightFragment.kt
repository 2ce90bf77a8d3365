package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap

import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Highlights: the bright tones brightened or darkened, the dark ones kept. */
class HighlightFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        return applyCurve(source) { v ->
            val weight = (v / 255f) * (v / 255f)
            v + strength * 0.4f * weight * (if (strength > 0) 255 - v else v)
        }
    }
}
