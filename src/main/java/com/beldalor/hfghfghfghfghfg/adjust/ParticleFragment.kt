/*
 * Adds random noise to each pixel's colour channels and returns a new ARGB_8888 bitmap, keeping
 * alpha.
 */
package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap
import java.util.Random
import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Grain: even noise of up to 40 levels over the picture, the same for the same picture size. */
class ParticleFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        // Seeded from the size, so two pictures of equal size get identical noise.
        val random = Random(width * 31L + height)
        for (i in pixels.indices) {
            // Noise lies within ±40 × strength, and the same amount goes to all three channels, so
            // the grain has no tint.
            val noise = (random.nextFloat() - 0.5f) * 80 * strength
            val c = pixels[i]
            val r = (((c shr 16) and 0xFF) + noise).toInt().coerceIn(0, 255)
            val g = (((c shr 8) and 0xFF) + noise).toInt().coerceIn(0, 255)
            val b = ((c and 0xFF) + noise).toInt().coerceIn(0, 255)
            pixels[i] = (c and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
