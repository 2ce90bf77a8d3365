/*
 * Keeps one boolean in a private preferences file: it reads false until setLaunchedBefore stores
 * true, and apply writes it in the background.
 */
package common.data.config;

import android.content.Context;

/** Whether the app was launched on this device before, in the "launch" preferences. */
public final class LaunchPrefs {

    private static final String PREFS = "launch";
    private static final String KEY_LAUNCHED_BEFORE = "launched_before";

    private LaunchPrefs() {
    }

    /**
     * False on a fresh install or after the app data is cleared.
     */
    public static boolean isLaunchedBefore(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_LAUNCHED_BEFORE, false);
    }

    public static void setLaunchedBefore(Context context, boolean launched) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_LAUNCHED_BEFORE, launched).apply();
    }
}
