/*
 * Keeps the AR delete switch and its red point flag in the ar_delete preferences, through the
 * caller's context.
 */
package app.ui.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The AR material delete switch of the camera settings, and its new-feature red point. */
public final class ArDeletePrefs {

    private static final String PREFS = "ar_delete";
    private static final String KEY_ENABLED = "ar_delete_enabled";
    private static final String KEY_RED_POINT = "ar_delete_red_point";

    private ArDeletePrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        // Needs a non-null context; there is no fallback to the application context.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isArDeleteEnabled(Context context) {
        // Off until the user enables it.
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setArDeleteEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /** Shown until the user has seen the switch. */
    public static boolean isRedPointVisible(Context context) {
        // True until setRedPointVisible(false) is stored, so the point shows whenever the flag was
        // never written.
        return prefs(context).getBoolean(KEY_RED_POINT, true);
    }

    public static void setRedPointVisible(Context context, boolean visible) {
        prefs(context).edit().putBoolean(KEY_RED_POINT, visible).apply();
    }
}
