/*
 * Works on a comma-separated list of package names produced by names(). isAppInstalled and
 * launchApp walk the list in order and stop at the first hit, while openAppStore uses only the
 * first entry. The two single-package methods build an explicit intent for that package: one asks
 * whether any of its activities match, the other starts it with a file shared through the app's
 * FileProvider.
 */
package com.elrovio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Checks, launches and finds in the store other apps; several package names may be given,
 * separated by commas.
 */
public class AppInstallUtils {

    private AppInstallUtils() {
    }

    /**
     * Whitespace next to a comma is dropped but not at the ends, so "a , b" gives ["a","b"] while
     * " a" keeps its space. Null gives an empty array, an empty string gives [""], and "a,,b"
     * keeps an empty middle entry; callers skip such entries with isEmpty.
     */
    private static String[] names(String packageNames) {
        return packageNames == null ? new String[0] : packageNames.split("\\s*,\\s*");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that case is
     * reported as false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Empty entries are never looked up; null or all-empty input returns false.
     */
    public static boolean isAppInstalled(Context context, String packageNames) {
        for (String name : names(packageNames)) {
            if (!TextUtils.isEmpty(name) && isInstalled(context, name)) {
                return true;
            }
        }
        return false;
    }

    /** Launches the first installed one. */
    public static boolean launchApp(Context context, String packageNames) {
        for (String name : names(packageNames)) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // activity, so the loop falls through to the next name.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(name);
            if (intent != null) {
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /** Opens the store page of the first one. */
    public static void openAppStore(Context context, String packageNames) {
        String[] all = names(packageNames);
        // Only the first entry counts, so input such as ",b" opens nothing even though "b"
        // follows.
        if (all.length == 0 || TextUtils.isEmpty(all[0])) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + all[0]));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + all[0])));
        }
    }

    /** True when the app handles the action for the mime type. */
    public static boolean isActionSupported(Context context, String packageName, String action, String mimeType) {
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        intent.setType(mimeType);
        // The package filter limits matches to that app's activities, and any single match makes
        // this true.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Sends the picture at imagePath to the app with the action. */
    public static void launchWithImage(Context context, String packageName, String action, String imagePath) {
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        // The authority must equal the declared provider <applicationId>.fileprovider, and
        // FileProvider throws IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePath));
        intent.setDataAndType(uri, "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI, and NEW_TASK allows starting
        // from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
