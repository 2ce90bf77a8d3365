package com.elrovio.util.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Other apps on the device.
 */
public class AppLauncher {

    /** True when the package is installed; false for a missing context or name. */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
