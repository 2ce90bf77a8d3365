package com.fentelio.camera.sweet_analytics;

import android.content.Context;

import com.elrovio.statistics.StatisticsAgent;

import java.util.HashMap;
import java.util.Map;

/** Ad events: what happened (status) to which ad type in which place. */
public final class Tracking {

    private Tracking() {
    }

    public static void logEventAds(Context context, String event, String status, String adType, String placement) {
        Map<String, String> params = new HashMap<>(4);
        params.put("status", status);
        params.put("ad_type", adType);
        params.put("placement", placement);
        StatisticsAgent.logEvent(event, params);
    }
}
