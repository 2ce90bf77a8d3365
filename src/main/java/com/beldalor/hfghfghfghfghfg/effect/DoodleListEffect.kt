/*
 * Carries an optional doodle list at zIndex 0, and hasEffect always returns false.
 */
package com.beldalor.hfghfghfghfghfg.effect

import com.jalvilin.palte.bean.Doodle

class DoodleListEffect: EffectResult() {
    var doodles:List<Doodle>? = null

    init {
        zIndex = 0
    }

    override fun hasEffect(): Boolean {
        return false
    }
}
