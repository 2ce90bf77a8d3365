package com.fentelio.camera.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of this flavour, kept in its own preferences file.
 */
public class PreferUtils {

    private static final String PREFS = "fentelio_camera_prefs";
    private static final String KEY_PURCHASE_APP = "purchase_app";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores whether the user holds one of the subscriptions. */
    public static void setPurChaseApp(Context context, boolean purchased) {
        prefs(context).edit().putBoolean(KEY_PURCHASE_APP, purchased).apply();
    }
}
