package com.elrovio.statistics;

import android.content.Context;

/** Launch, save, share and feedback events; they go out through StatisticsAgent. */
public final class ShareEventTracker {

    private ShareEventTracker() {
    }

    public static void logEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }

    public static void trackEvent(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }

    public static void track(Context context, String event) {
        StatisticsAgent.logEvent(event);
    }
}
