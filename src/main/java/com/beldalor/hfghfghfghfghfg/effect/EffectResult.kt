package com.beldalor.hfghfghfghfghfg.effect

/**
 * The result of one editing effect. zIndex orders the results when they are drawn, lowest first.
 */
abstract class EffectResult {

    var zIndex: Int = 0

    /** True when the result changes the picture. */
    abstract fun hasEffect(): Boolean
}
