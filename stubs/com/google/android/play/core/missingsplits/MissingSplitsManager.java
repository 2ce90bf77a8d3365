// Stand-in for Play Core's missing-splits check (com.google.android.play:core, not on Maven Central):
// required splits are missing when the manifest marks them required and no split APK is installed.
package com.google.android.play.core.missingsplits;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class MissingSplitsManager {
    private final Context context;

    MissingSplitsManager(Context context) {
        this.context = context;
    }

    /** True when required splits are missing; this stand-in then only logs, it disables nothing. */
    public boolean disableAppIfMissingRequiredSplits() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            boolean required = info.metaData != null
                    && info.metaData.getBoolean("com.android.vending.splits.required", false);
            boolean missing = required && (info.splitSourceDirs == null || info.splitSourceDirs.length == 0);
            if (missing) Log.w("MissingSplitsManager", "required splits are missing");
            return missing;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
