package com.fentelio.camera.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of this flavour, kept in its own preferences file.
 */
public class PreferUtils {

    private static final String PREFS = "fentelio_camera_prefs";
    private static final String KEY_PURCHASE_APP = "purchase_app";
    private static final String KEY_OPEN_ADS = "open_ads";
    private static final String KEY_OPEN_IRON = "open_iron";
    private static final String KEY_ID_IRON = "id_iron";
    private static final String KEY_TYPE_ADS = "type_ads";
    private static final String KEY_ID_FULL_ADMOB = "id_full_admob";
    private static final String KEY_ID_FULL_FAN = "id_full_fan";
    private static final String KEY_ID_OPEN_APP_ADMOB = "id_open_app_admob";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores whether the user holds one of the subscriptions. */
    public static void setPurChaseApp(Context context, boolean purchased) {
        prefs(context).edit().putBoolean(KEY_PURCHASE_APP, purchased).apply();
    }

    /** Whether the user holds one of the subscriptions. */
    public static boolean isPurChaseApp(Context context) {
        return prefs(context).getBoolean(KEY_PURCHASE_APP, false);
    }

    /** App-open ads: on unless turned off, never for a subscriber. */
    public static boolean isOpenAds(Context context) {
        return !isPurChaseApp(context) && prefs(context).getBoolean(KEY_OPEN_ADS, true);
    }

    /** Whether full screen ads go through IronSource. */
    public static boolean isOpenIron(Context context) {
        return prefs(context).getBoolean(KEY_OPEN_IRON, false);
    }

    public static String getIdIron(Context context) {
        return prefs(context).getString(KEY_ID_IRON, "");
    }

    /** The network of full screen ads: "admob", or anything else for FAN. */
    public static String getTypeAds(Context context) {
        return prefs(context).getString(KEY_TYPE_ADS, "admob");
    }

    public static String getIdFullAdmob(Context context) {
        return prefs(context).getString(KEY_ID_FULL_ADMOB, "");
    }

    public static String getIdFullFAN(Context context) {
        return prefs(context).getString(KEY_ID_FULL_FAN, "");
    }

    public static String getIdOpenAppAdmob(Context context) {
        return prefs(context).getString(KEY_ID_OPEN_APP_ADMOB, "");
    }
}
