package com.elrovio.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.core.base.AppContext;

/**
 * The one entry for statistics events. Once statistics are on (StatisticsConfig), every event goes
 * out with its parameters and the current SPM chain (ModuleRegistry) to the event log; page starts
 * and ends log the time spent on the page.
 * The many names (logEvent, trackEvent, onEvent, ...) are the callers' names for the same thing.
 */
public final class StatisticsAgent {

    private static final String TAG = "StatisticsAgent";
    private static final String PREFS = "statistics";
    private static final String KEY_GID = "gid";
    private static final String PARAM_DURATION = "duration";

    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static volatile String gid;

    private StatisticsAgent() {
    }

    /** Reads or creates the statistics id of this install. */
    public static void init() {
        getGid();
    }

    /** The statistics id of this install, made once and kept; null before the app is up. */
    public static String getGid() {
        if (gid == null) {
            synchronized (StatisticsAgent.class) {
                Context context = AppContext.getContext();
                if (gid == null && context != null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                    String stored = prefs.getString(KEY_GID, null);
                    if (TextUtils.isEmpty(stored)) {
                        stored = UUID.randomUUID().toString();
                        prefs.edit().putString(KEY_GID, stored).apply();
                    }
                    gid = stored;
                }
            }
        }
        return gid;
    }

    public static String getId() {
        return getGid();
    }

    // ---- events

    public static void logEvent(String event) {
        record(event, null);
    }

    public static void logEvent(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void logEvent(String event, String key, String value) {
        record(event, single(key, value));
    }

    /** An event of a kind (EventType), e.g. a user action. */
    public static void logEvent(String event, int type, Map<String, String> params) {
        Map<String, String> all = params == null ? new HashMap<>() : new HashMap<>(params);
        all.put("event_type", String.valueOf(type));
        record(event, all);
    }

    public static void logEvent(Context context, String event, Map<String, String> params) {
        record(event, params);
    }

    public static void logEventWithParam(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logEventParam(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logParamEvent(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logParam(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logEventWithParams(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void logEventParams(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void logEventWithMap(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void logCustomEvent(String event, Map<String, String> params) {
        record(event, params);
    }

    /** User properties go out as an event of their own name. */
    public static void logProperties(String name, Map<String, String> properties) {
        record(name, properties);
    }

    public static void trackEvent(String event) {
        record(event, null);
    }

    public static void trackEvent(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void trackEvent(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void trackEventWithParam(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void trackEventWithParams(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void onEvent(String event) {
        record(event, null);
    }

    public static void onEvent(String event, Map<String, String> params) {
        record(event, params);
    }

    public static void onEvent(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void onEventMap(String event, Map<String, String> params) {
        record(event, params);
    }

    /** A purchase given back by a restore: its product and the module it unlocks. */
    public static void logRestore(Context context, String productId, String module) {
        Map<String, String> params = new HashMap<>(4);
        params.put("product_id", productId);
        params.put("module", module);
        record("purchase_restore", params);
    }

    // ---- pages

    public static void onPageStart(String page) {
        synchronized (pageStarts) {
            pageStarts.put(page, SystemClock.elapsedRealtime());
        }
    }

    /** Logs the page with the time since its start; a page never started is logged without. */
    public static void onPageEnd(String page) {
        Long start;
        synchronized (pageStarts) {
            start = pageStarts.remove(page);
        }
        Map<String, String> params = null;
        if (start != null) {
            params = single(PARAM_DURATION, String.valueOf(SystemClock.elapsedRealtime() - start));
        }
        record("page_" + page, params);
    }

    public static void trackPageStart(String page) {
        onPageStart(page);
    }

    public static void trackPageEnd(String page) {
        onPageEnd(page);
    }

    /** A page seen, with no duration. */
    public static void trackPage(String page) {
        record("page_" + page, null);
    }

    // ----

    private static Map<String, String> single(String key, String value) {
        Map<String, String> params = new HashMap<>(2);
        params.put(key, value);
        return params;
    }

    private static void record(String event, Map<String, String> params) {
        if (TextUtils.isEmpty(event) || !StatisticsConfig.getInstance().isEnabled()) {
            return;
        }
        Map<String, String> all = new HashMap<>(ModuleRegistry.getInstance().getParams());
        if (params != null) {
            all.putAll(params);
        }
        Log.i(TAG, event + " " + all);
    }
}
