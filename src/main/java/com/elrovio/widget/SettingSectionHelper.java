package com.elrovio.widget;

import android.content.Context;

import com.elrovio.util.LocationUtils;

/** Whether the settings screen hides its social section: in China, where those services are out of reach. */
public final class SettingSectionHelper {

    private SettingSectionHelper() {
    }

    public static boolean shouldHide(Context context) {
        return LocationUtils.isChina(context);
    }
}
