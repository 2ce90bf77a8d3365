package com.elrovio.camera.fastcapture.nativecontroller

import android.graphics.Bitmap
import android.graphics.Canvas
import com.renvozo.core.effect.MTEffectRenderer

/** Applies a food filter to a picture in place: the picture and the filter's material go to the effect renderer. */
class FoodFilterProcess {

    private val renderer = MTEffectRenderer()

    /** Draws the filtered picture back into [bitmap] (which must be mutable). */
    fun process(bitmap: Bitmap, materialPath: String?, filterId: Int) {
        renderer.setArMaterial(materialPath)
        val result = renderer.render(bitmap)
        if (result !== bitmap && bitmap.isMutable) {
            Canvas(bitmap).drawBitmap(result, 0f, 0f, null)
        }
    }
}
