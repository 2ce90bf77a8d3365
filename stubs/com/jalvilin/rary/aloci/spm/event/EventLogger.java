/*
 * Replacement for the maker's page-tracking event logger: keeps the source parameters that one
 * page hands to the next, and logs events through android.util.Log.
 */
package com.jalvilin.rary.aloci.spm.event;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger {

    private static final String TAG = "EventLogger";
    private static final Map<String, String> PARAMS = new ConcurrentHashMap<>();

    private EventLogger() {
    }

    public static void setParam(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            PARAMS.remove(key);
        } else {
            PARAMS.put(key, value);
        }
    }

    public static String getParam(String key) {
        return key == null ? null : PARAMS.get(key);
    }

    public static String get(String key) {
        return getParam(key);
    }

    public static void remove(String key) {
        if (key != null) {
            PARAMS.remove(key);
        }
    }

    public static void log(String event) {
        Log.i(TAG, event);
    }

    /** Logs the parameter and keeps it for the next page. */
    public static void log(String key, String value) {
        setParam(key, value);
        Log.i(TAG, key + "=" + value);
    }

    public static void onEvent(String key, String value) {
        log(key, value);
    }

    public static void logEvent(String key, String value) {
        log(key, value);
    }
}
