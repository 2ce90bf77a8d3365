package com.beldalor.hfghfghfghfghfg.effect

/** The items of the decorate layer at one moment, kept apart from their views; id tells the groups apart. */
class EffectGroup(val id: Int) {

    private val effects = ArrayList<EffectBase>()

    fun setEffects(list: List<EffectBase>) {
        effects.clear()
        effects.addAll(list)
    }

    fun getEffects(): List<EffectBase> = ArrayList(effects)
}
