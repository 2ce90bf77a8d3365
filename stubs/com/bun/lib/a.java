/* Replacement for the identifier SDK's internal logger: writes through android.util.Log. */
package com.bun.lib;

import android.util.Log;

public final class a {

    private a() {
    }

    public static void a(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
