/*
 * Sends a statistics event describing a beauty filter when run as a Runnable, keyed by the
 * filter's id and group.
 */
package com.beldalor.effect.sub

import com.jalvilin.palte.bean.Filter
import com.elrovio.statistics.StatisticsAgent

import java.util.HashMap

// Reports the impression of the given beauty filter.
internal class BeautyFilterImpRunnable(private val filter: Filter) : Runnable {
    override fun run() {
        val map = HashMap<String, String>()
        map["特效ID"] = filter.filterId.toString()
        // Ids 0 and -17111 send the text "null" as the group instead of groupId.
        if (filter.filterId == 0 || filter.filterId == -17111) {
            map["滤镜分类"] = "null"
        } else {
            map["滤镜分类"] = filter.groupId.toString()
        }
        StatisticsAgent.onEventMap("beauty_filter_imp", map)
    }
}
