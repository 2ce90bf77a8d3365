/*
 * Sharpens a bitmap by reading all pixels and averaging each one's 3 x 3 neighbourhood per
 * channel. It then pushes the pixel away from that average by strength times 1.5 and writes a new
 * ARGB_8888 bitmap, keeping alpha. Reads use the untouched source array and writes go to a
 * separate one, so earlier outputs never feed later averages.
 */
package com.beldalor.hfghfghfghfghfg.adjust

import android.graphics.Bitmap

import com.elrovio.camera.newrender.renderproxy.BaseRenderProxy

/** Definition: edges sharpened by the difference from a 3 x 3 blur (unsharp mask). */
class DefinitionFragment : BaseRenderProxy() {

    override fun render(source: Bitmap, strength: Float): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = IntArray(pixels.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0
                var g = 0
                var b = 0
                var n = 0
                // Neighbours outside the picture are skipped and n counts only those inside: 4 at
                // a corner, 6 along an edge, 9 elsewhere.
                for (dy in -1..1) {
                    for (dx in -1..1) {
                        val nx = x + dx
                        val ny = y + dy
                        if (nx in 0 until width && ny in 0 until height) {
                            val c = pixels[ny * width + nx]
                            r += (c shr 16) and 0xFF
                            g += (c shr 8) and 0xFF
                            b += c and 0xFF
                            n++
                        }
                    }
                }
                val c = pixels[y * width + x]
                out[y * width + x] = (c and 0xFF000000.toInt()) or
                        (sharpen((c shr 16) and 0xFF, r / n, strength) shl 16) or
                        (sharpen((c shr 8) and 0xFF, g / n, strength) shl 8) or
                        sharpen(c and 0xFF, b / n, strength)
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Example: value 150, blurred 130, strength 1 gives 150 + 1.5 × 20 = 180. Results are clamped
     * to 0 to 255.
     */
    private fun sharpen(value: Int, blurred: Int, strength: Float): Int {
        return (value + strength * 1.5f * (value - blurred)).toInt().coerceIn(0, 255)
    }
}
