/*
 * Static facade over one lazily created BasePreferences store named ABTEST_INFO that holds the
 * cached AB test response plus arbitrary int and boolean values. Every read and write except
 * getCurrentCodes tolerates a null context: writes are skipped and reads return an empty string, 0
 * or false.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs;

import android.content.Context;

import com.elrovio.util.common.BasePreferences;

public class AbTestPrefs extends BasePreferences {
    public static final String PREFS_NAME = "ABTEST_INFO";
    private static final String ONLINE_DATA_KEY = "data_online_abtest";

    private AbTestPrefs(Context context, String prefsName) {
        super(context, prefsName);
    }
    public static void saveOnlineData(Context context,String data) {
        if (context == null) return;
        getInstance(context).put(ONLINE_DATA_KEY,data);
    }

    public static String getOnlineData(Context context) {
        // An empty string on a null context or a missing key; AbTestLoader treats both as no
        // cache.
        return context == null ? "" : getInstance(context).get(ONLINE_DATA_KEY,"");
    }

    /** The AB codes this device is in, "c1,c2,...". */
    public static String getCurrentCodes(Context context) {
        // Delegates to AbTestInfo and does not read this store.
        return common.data.prefs.AbTestInfo.getInfo(context);
    }

    public static int getInt(Context context, String key, int n) {
        // A null context returns 0 even when the caller passes a different default n.
        return context == null ? 0 : getInstance(context).get(key, n);
    }

    public static void putInt(Context context, String key, int n) {
        if (context == null) {
            return;
        }
        getInstance(context).put(key, n);
    }

    public static int getIntOrZero(Context context, String key) {
        return getInt(context,key,0);
    }

    public static boolean getBoolean(Context context,String name) {
        return context != null && getInstance(context).get(name,false);
    }

    public static void putBoolean(Context context,String name,boolean b) {
        if (context == null) {
            return;
        }
        getInstance(context).put(name,b);
    }

    private static AbTestPrefs instance;

    /**
     * Synchronized so concurrent first calls create a single instance; later calls reuse it
     * whatever context they pass.
     */
    private synchronized static BasePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AbTestPrefs(context,PREFS_NAME);
        }
        return instance;
    }

}
