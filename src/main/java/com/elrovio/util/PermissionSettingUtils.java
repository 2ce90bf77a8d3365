package com.elrovio.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Whether the system screen of this app's settings (where permissions are granted) can be opened. */
public final class PermissionSettingUtils {

    private PermissionSettingUtils() {
    }

    public static boolean isSupported(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
