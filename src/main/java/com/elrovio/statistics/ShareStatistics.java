package com.elrovio.statistics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Share, save and subscription events; they go out through StatisticsAgent. */
public final class ShareStatistics {

    private ShareStatistics() {
    }

    public static void logEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }

    /** Values are sent as text. */
    public static void logEvent(Context context, String event, Map<String, ?> params) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        StatisticsAgent.logEvent(event, values);
    }

    public static void onEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }
}
