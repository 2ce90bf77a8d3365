/*
 * Soft-focus state that counts as an effect only when the entity's mEffectIntensity is above zero;
 * a null entity counts as zero.
 */
package com.beldalor.hfghfghfghfghfg.effect

import com.beldalor.sfdfsdfsd.data.SoftFocusEntity

class SoftFocusResult : EffectResult() {
    var enabled: Boolean = true
    var intensity: Float = 0.0f
    var entity: SoftFocusEntity? = null
    override fun hasEffect(): Boolean {
        return (entity?.mEffectIntensity ?: 0) > 0
    }
}
