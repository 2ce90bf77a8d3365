/*
 * Static helpers that reopen the named file on every call through the given context. Writes apply
 * asynchronously, and getString returns null when the key is absent.
 */
package com.elrovio.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes single values of a named SharedPreferences file. */
public class PrefsUtils {

    private PrefsUtils() {
    }

    /**
     * Private mode keeps the file readable only by this app.
     */
    private static SharedPreferences prefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        prefs(context, prefsName).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String prefsName, String key) {
        return prefs(context, prefsName).getString(key, null);
    }

    public static void putLong(Context context, String prefsName, String key, long value) {
        prefs(context, prefsName).edit().putLong(key, value).apply();
    }

    /**
     * def is returned only when the key is missing; a key holding another type throws
     * ClassCastException.
     */
    public static long getLong(Context context, String prefsName, String key, long def) {
        return prefs(context, prefsName).getLong(key, def);
    }
}
