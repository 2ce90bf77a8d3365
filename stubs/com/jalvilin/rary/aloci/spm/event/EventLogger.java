// Replacement for the maker's analytics SDK (rary): the SPM source parameters (where the user came
// from, e.g. "source_click_position"), kept in memory until read or removed, and logged when set.
// Callers name the setter setParam, log, onEvent and logEvent, and the getter getParam and get.
package com.jalvilin.rary.aloci.spm.event;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger {
    private static final String TAG = "SpmEventLogger";
    private static final ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();

    private EventLogger() {
    }

    public static void setParam(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        Log.d(TAG, key + " = " + value);
    }

    public static void log(String key, String value) {
        setParam(key, value);
    }

    /** An event with no value: logged only. */
    public static void log(String event) {
        Log.d(TAG, String.valueOf(event));
    }

    public static void onEvent(String key, String value) {
        setParam(key, value);
    }

    public static void logEvent(String key, String value) {
        setParam(key, value);
    }

    public static String getParam(String key) {
        return key == null ? null : params.get(key);
    }

    public static String get(String key) {
        return getParam(key);
    }

    public static void remove(String key) {
        if (key != null) {
            params.remove(key);
        }
    }
}
