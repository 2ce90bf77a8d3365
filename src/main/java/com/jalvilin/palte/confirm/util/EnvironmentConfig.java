package com.jalvilin.palte.confirm.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;
import core.data.prefs.DebugSettings;

/**
 * Which server environment the app talks to: the formal one (default) or the pre-release one,
 * with the pre-release in-app purchase switch; kept in the "server_environment" preferences.
 * Switching is offered while the test functions are enabled.
 */
public final class EnvironmentConfig {

    private static final String PREFS = "server_environment";
    private static final String KEY_PRE = "pre_environment";
    private static final String KEY_PRE_IAP = "pre_iap";

    private EnvironmentConfig() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPreEnvironment() {
        return prefs().getBoolean(KEY_PRE, false);
    }

    public static boolean isFormalEnvironment() {
        return !isPreEnvironment();
    }

    public static void setFormalEnvironment(boolean formal) {
        prefs().edit().putBoolean(KEY_PRE, !formal).apply();
    }

    public static boolean canSwitchEnvironment() {
        return DebugSettings.isTestFuncEntranceOn();
    }

    public static boolean isPreIapEnabled() {
        return prefs().getBoolean(KEY_PRE_IAP, false);
    }

    public static void setPreIapEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PRE_IAP, enabled).apply();
    }
}
