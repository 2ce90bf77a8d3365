/*
 * Wraps one SharedPreferences file opened with the application context, so an instance does not
 * keep an activity alive. Each put writes one key and applies it asynchronously, and each get
 * returns def when the key is absent.
 */
package com.elrovio.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file; subclasses keep their own keys. */
public class BasePreferences {

    private final SharedPreferences mPrefs;

    protected BasePreferences(Context context, String prefsName) {
        mPrefs = context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public String get(String key, String def) {
        return mPrefs.getString(key, def);
    }

    /**
     * A key stored with a different type makes these getters throw ClassCastException.
     */
    public int get(String key, int def) {
        return mPrefs.getInt(key, def);
    }

    public boolean get(String key, boolean def) {
        return mPrefs.getBoolean(key, def);
    }
}
