/*
 * Darkens each pixel's channels by its squared distance from the centre, scaled by strength. It
 * works in place on a copied pixel array and returns a new ARGB_8888 bitmap with alpha kept.
 */
package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap

import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Vignette: the picture darkened (or lightened) towards its corners. */
class HalationFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val cx = width / 2f
        val cy = height / 2f
        // The squared distance to a corner, so d runs from 0 at the centre to 1 at each corner.
        val maxSq = cx * cx + cy * cy
        for (y in 0 until height) {
            for (x in 0 until width) {
                val i = y * width + x
                val d = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / maxSq
                // Strength 1 leaves the centre untouched and multiplies the corners by 0.4;
                // negative strength brightens them instead, clamped at 255.
                val factor = 1 - strength * 0.6f * d
                val c = pixels[i]
                val r = (((c shr 16) and 0xFF) * factor).toInt().coerceIn(0, 255)
                val g = (((c shr 8) and 0xFF) * factor).toInt().coerceIn(0, 255)
                val b = ((c and 0xFF) * factor).toInt().coerceIn(0, 255)
                pixels[i] = (c and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
