// Replacement for the maker's crash fingerprint: a(context) makes the fingerprint of this install
// (package, version, device build), keeps it, and logs every uncaught crash with it before the
// crash goes on to the handler that was there before. Kept on this machine (android.util.Log).
package com.renvozo.crash.fingerprint;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

public class b {
    private static final String TAG = "CrashFingerprint";
    private static volatile String fingerprint;

    public static synchronized void a(Context context) {
        if (fingerprint != null || context == null) {
            return;
        }
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            Log.w(TAG, "no package info", e);
        }
        fingerprint = context.getPackageName() + "/" + version + "/" + Build.FINGERPRINT;
        Log.d(TAG, "fingerprint " + fingerprint);
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "crash in " + thread.getName() + " [" + fingerprint + "]", throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
