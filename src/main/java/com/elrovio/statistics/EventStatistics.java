package com.elrovio.statistics;

import android.content.Context;

import java.util.Map;

/** Events named by the screens that pass a context; they go out through StatisticsAgent. */
public final class EventStatistics {

    private EventStatistics() {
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

    public static void onEventWithMap(Context context, String event, Map<String, String> params) {
        StatisticsAgent.logEvent(event, params);
    }

    public static void onEventWithParams(Context context, String event, Map<String, String> params) {
        StatisticsAgent.logEvent(event, params);
    }

    public static void onEventWithParam(Context context, String event, String key, String value) {
        StatisticsAgent.logEvent(event, key, value);
    }

    public static void trackEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }

    public static void trackEventWithExtra(Context context, String event, Map<String, String> params) {
        StatisticsAgent.logEvent(event, params);
    }
}
