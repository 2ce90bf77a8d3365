// Stand-in for the camera SDK's settings helper (com.renvozo.library.camera.util.l_2): whether
// front camera pictures are saved mirrored, kept in SharedPreferences.
package com.renvozo.library.camera.util;

import android.content.Context;

public class l_2 {

    private static final String PREFS = "camera_sdk_settings";
    private static final String KEY_FRONT_MIRROR = "front_mirror";

    /** Sets whether front camera pictures are saved mirrored. */
    public static void a(Context context, boolean mirror) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FRONT_MIRROR, mirror).apply();
    }

    /** Whether front camera pictures are saved mirrored; on by default. */
    public static boolean f(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FRONT_MIRROR, true);
    }
}
