package com.elrovio.statistics;

import android.content.Context;

import java.util.Map;

/** Share, save and subscription events; they go out through StatisticsAgent. */
public final class ShareStatistics {

    private ShareStatistics() {
    }

    public static void logEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }

    public static void logEvent(Context context, String event, Map<String, String> params) {
        StatisticsAgent.logEvent(event, params);
    }

    public static void onEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }
}
