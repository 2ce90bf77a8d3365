/*
 * Scales saturation with a colour matrix set to 1 + strength.
 */
package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Saturation: from grey (-1) to twice the colour (1). */
class SaturationFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val matrix = ColorMatrix()
        // Strength -1 gives 0, pure grey; 0 leaves colour as it is; 1 doubles it.
        matrix.setSaturation(1 + strength)
        return applyColorMatrix(source, matrix)
    }
}
