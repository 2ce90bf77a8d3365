/*
 * Builds an impression event for one filter and logs it through StatisticsAgent, picking the event
 * name by whether the fragment's view model reports selfie mode.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.jalvilin.palte.bean.Filter
import com.elrovio.statistics.StatisticsAgent

class FilterImpressionTask(private val item: Any, private val visibleCallback: FilterVisibleCallback) : Runnable {
    override fun run() {
        val map: MutableMap<String, String> = HashMap()
        // The cast throws if item is not a Filter; FilterVisibleCallback only passes Filters.
        val filter = item as Filter
        if (filter.filterId == -17111) {
            map["特效ID"] = "preset"
        } else {
            map["特效ID"] = filter.filterId.toString()
        }
        // Filter IDs 0 and -17111 get the literal string "null" as their group instead of groupId.
        if (filter.filterId != 0 && filter.filterId != -17111) {
            map["滤镜分类"] = filter.groupId.toString()
        } else {
            map["滤镜分类"] = "null"
        }
        if (visibleCallback.fragment.getFilterViewModel().isSelfieMode()) {
            StatisticsAgent.logEvent("selfie_filter_imp", map)
        } else {
            StatisticsAgent.logEvent("beauty_filter_imp", map)
        }
    }

}
