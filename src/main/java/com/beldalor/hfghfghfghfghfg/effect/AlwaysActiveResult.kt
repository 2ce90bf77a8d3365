/*
 * An EffectResult whose hasEffect returns true whatever its state.
 */
package com.beldalor.hfghfghfghfghfg.effect

/**总是视为有效*/
class AlwaysActiveResult : EffectResult() {
    override fun hasEffect(): Boolean {
        return true
    }
}
