package common.config.prefs;

import android.content.Context;

/**
 * Features unlocked by a purchase that is not a filter or material: set by the purchase restore,
 * kept in the "sku_unlock" preferences.
 */
public final class SkuUnlockHelper {

    private static final String PREFS = "sku_unlock";
    private static final String KEY_SKU_FIRM = "sku_firm";
    private static final String KEY_REMODELING = "remodeling";

    private SkuUnlockHelper() {
    }

    public static void setSkuFirmUnlocked(Context context, boolean unlocked) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SKU_FIRM, unlocked).apply();
    }

    public static void setRemodelingUnlocked(Context context, boolean unlocked) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_REMODELING, unlocked).apply();
    }
}
