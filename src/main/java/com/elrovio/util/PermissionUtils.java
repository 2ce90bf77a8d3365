/*
 * Wraps ContextCompat's permission check and turns it into yes/no answers for the camera and
 * storage permissions. needsPermissionRequest reads the app context from AppContext and answers
 * false while that context is not set.
 */
package com.elrovio.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.core.base.AppContext;

/** Runtime permission checks. */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    private static boolean granted(Context context, String permission) {
        return checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasStoragePermission(Context context) {
        // From Android 13, access to pictures is granted through READ_MEDIA_IMAGES. Earlier
        // versions check WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return granted(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Permissions are asked at run time from Android 6.0 on. */
    public static boolean canRequestPermission(Activity activity) {
        // A null or finishing activity also gives false, so a request is made only from a live
        // activity.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && !activity.isFinishing();
    }

    /** Whether the camera or storage permission is still missing. */
    public static boolean needsPermissionRequest() {
        Context context = AppContext.getContext();
        // Either permission missing is enough: camera granted but storage denied gives true.
        return context != null && (!hasCameraPermission(context) || !hasStoragePermission(context));
    }
}
