/*
 * Decides whether an advert applies to the running app by comparing the installed version code
 * with minVersion under the rule picked by versionControl; any other rule value rejects the
 * advert.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.content.Context;
import android.content.pm.PackageManager;

import app.core.base.AppContext;

/**
 * Which app versions an advert is for. versionControl 0: every version; 1: this version code and
 * newer than minVersion; 2: minVersion and older.
 */
public final class AdvertVersionUtils {

    private AdvertVersionUtils() {
    }

    public static boolean isVersionValid(int versionControl, int minVersion) {
        int versionCode = appVersionCode();
        switch (versionControl) {
            case 0:
                return true;
            case 1:
                // Both bounds are inclusive: with version code 120 and minVersion 100, mode 1
                // passes and mode 2 fails; at 100 both pass.
                return versionCode >= minVersion;
            case 2:
                return versionCode <= minVersion;
            default:
                return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static int appVersionCode() {
        Context context = AppContext.getContext();
        // Without a context or package info the code is 0, so mode 1 then passes only for a
        // minVersion of 0 or less.
        if (context == null) {
            return 0;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
