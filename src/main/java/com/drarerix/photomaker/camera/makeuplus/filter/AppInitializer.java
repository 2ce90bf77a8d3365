package com.drarerix.photomaker.camera.makeuplus.filter;

import android.app.Application;
import android.content.Context;

import com.elrovio.statistics.StatisticsManager;

import app.core.base.AppContext;

/**
 * Start-up steps of the main process, called by the application in order; the GDPR state found
 * at start-up is kept in the "app_init" preferences.
 */
public final class AppInitializer {

    private static final String PREFS = "app_init";
    private static final String KEY_IN_EUROPE = "in_europe";
    private static final String KEY_GDPR_ENABLED = "gdpr_enabled";

    private AppInitializer() {
    }

    public static void init(Application application) {
        AppContext.init(application);
    }

    /** Starts statistics; called only outside the GDPR region. */
    public static void initStatistics(Context context) {
        StatisticsManager.getInstance().init(context);
    }

    /** The filter search reads its data when opened: nothing to load ahead. */
    public static void initSearchData(Context context) {
    }

    /** The beauty settings are read by the camera when it opens: nothing to load ahead. */
    public static void initBeautyConfig(Context context) {
    }

    /** The feature switches (FeatureConfig) are read where used: nothing to load ahead. */
    public static void initFeatures(Context context) {
    }

    public static void setInEurope(Context context, boolean inEurope) {
        prefs(context).edit().putBoolean(KEY_IN_EUROPE, inEurope).apply();
    }

    public static void setGdprEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_GDPR_ENABLED, enabled).apply();
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
