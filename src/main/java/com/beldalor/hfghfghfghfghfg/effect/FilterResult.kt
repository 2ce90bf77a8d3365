package com.beldalor.hfghfghfghfghfg.effect

import com.jalvilin.palte.bean.Filter

/** The filter chosen in the studio's filter panel; no filter means no effect. */
class FilterResult : EffectResult() {

    var filter: Filter? = null
        private set

    fun updateFilter(filter: Filter?) {
        this.filter = filter
    }

    override fun hasEffect(): Boolean = filter != null
}
