/*
 * Reports whether the brown theme is on, from one boolean in the ui_config preferences.
 */
package app.config.ui;

import android.content.Context;

import app.core.base.AppContext;

/** UI theme switches from the "ui_config" preferences. */
public final class UiConfig {

    private static final String PREFS = "ui_config";
    private static final String KEY_BROWN_THEME = "brown_theme";

    private UiConfig() {
    }

    public static boolean isBrownTheme() {
        Context context = AppContext.getContext();
        // Returns false when the application context is not yet available or the flag was never
        // stored.
        return context != null && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_BROWN_THEME, false);
    }
}
