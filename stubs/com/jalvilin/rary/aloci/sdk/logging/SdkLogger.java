// Replacement for the maker's analytics SDK (rary): its own debug log, written to android.util.Log.
package com.jalvilin.rary.aloci.sdk.logging;

import android.util.Log;

public final class SdkLogger {

    private SdkLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
