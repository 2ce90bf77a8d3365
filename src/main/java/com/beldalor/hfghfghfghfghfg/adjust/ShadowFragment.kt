package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap

import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Shadows: the dark tones brightened or darkened, the bright ones kept. */
class ShadowFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        return applyCurve(source) { v ->
            val weight = (1 - v / 255f) * (1 - v / 255f)
            v + strength * 0.4f * weight * (if (strength > 0) 255 - v else v)
        }
    }
}
