/*
 * Holds a scale and a normalized center point, and counts as an effect only when scale is nonzero.
 */
package com.beldalor.hfghfghfghfghfg.effect

class CenterEffectResult : EffectResult() {

    /**值不为0时视为有效果*/
    var scale: Float = 0.0f

    /**缩放中心点，默认为[0.5f,0.5f]*/
    var center: FloatArray = floatArrayOf(0.5f, 0.5f)

    override fun hasEffect(): Boolean {
        return scale != 0.0f
    }
}
