package com.elrovio.advertisiting.statistics

import com.elrovio.statistics.StatisticsAgent

/** Ad events, each with the ad platform that served the ad (none when no ad came). */
object AdAnalytics {

    @JvmStatic
    fun logEvent(event: String, platform: String?) {
        StatisticsAgent.logEvent(event, "platform", platform ?: "none")
    }
}
