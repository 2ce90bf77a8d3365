package com.drarerix.photomaker.camera.makeuplus.filter;

import android.util.Log;

/** Milestones of the app's flows, in the log. */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
