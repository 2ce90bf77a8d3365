package lib.config.helper;

import android.content.Context;

import app.core.base.AppContext;

/** Feature switches from the "feature_config" preferences. */
public final class FeatureConfig {

    private static final String PREFS = "feature_config";
    private static final String KEY_MONTAGE = "montage";

    private FeatureConfig() {
    }

    /** Whether AR montage (face swap) is on; on unless turned off. */
    public static boolean isMontageEnabled() {
        Context context = AppContext.getContext();
        return context == null || context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_MONTAGE, true);
    }
}
