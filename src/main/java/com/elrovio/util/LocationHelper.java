package com.elrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.renvozo.countrylocation.LocationBean;

import app.core.base.AppContext;
import core.data.prefs.DebugSettings;

/**
 * Keeps the last located country: the one chosen on the debug screen when set, else the one
 * LocationUtils finds from the SIM, network or locale.
 */
public final class LocationHelper {

    private static final String PREFS = "location_helper";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_COUNTRY = "country";

    private LocationHelper() {
    }

    public static void update() {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        LocationBean bean = LocationUtils.getLocationBean(context);
        String chosen = DebugSettings.getCountryCode(context);
        String code = TextUtils.isEmpty(chosen) ? bean.getCountry_code() : chosen;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_COUNTRY_CODE, code)
                .putString(KEY_COUNTRY, bean.getCountry())
                .apply();
    }
}
