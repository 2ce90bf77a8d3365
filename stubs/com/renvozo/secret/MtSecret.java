/*
 * Stand-in for the maker's native secret library: tries to load the native library and records
 * whether it is present. It holds no keys and decodes nothing.
 */
package com.renvozo.secret;

import android.content.Context;
import android.util.Log;

public final class MtSecret {

    private static final String TAG = "MtSecret";
    private static volatile boolean loaded;

    private MtSecret() {
    }

    public static void loadMtSecretLibrary(Context context) {
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary("mtsecret");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "native secret library not present");
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
