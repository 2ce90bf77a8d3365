/*
 * Keeps the AR test environment switch and the sticker switch in the ar_config preferences. Every
 * read and write goes through a context supplied by the caller.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** AR switches of the settings screen: the AR test environment and stickers. */
public final class ArConfigPrefs {

    private static final String PREFS = "ar_config";
    private static final String KEY_TEST_ENVIRONMENT = "test_environment";
    private static final String KEY_STICKER_ENABLED = "sticker_enabled";

    private ArConfigPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        // The context must not be null; unlike AdConfigHelper, there is no fallback to the
        // application context.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isTestEnvironment(Context context) {
        // The test environment is off and stickers are on until a value is stored.
        return prefs(context).getBoolean(KEY_TEST_ENVIRONMENT, false);
    }

    public static void setTestEnvironment(Context context, boolean test) {
        prefs(context).edit().putBoolean(KEY_TEST_ENVIRONMENT, test).apply();
    }

    public static boolean isStickerEnabled(Context context) {
        return prefs(context).getBoolean(KEY_STICKER_ENABLED, true);
    }

    public static void setStickerEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_STICKER_ENABLED, enabled).apply();
    }
}
