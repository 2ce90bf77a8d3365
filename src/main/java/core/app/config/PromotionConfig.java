/*
 * The static setters write single booleans to one private preferences file with apply. The home
 * bottom item can be any object: setHomeBottom writes its Gson JSON and its runtime class name
 * together, and getHomeBottom needs both to rebuild an object of that same class.
 */
package core.app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

/**
 * Promotion switches from the server config, kept in the "promotion" preferences. The home bottom
 * item is stored as JSON together with its class name.
 */
public final class PromotionConfig {

    private static final String TAG = "PromotionConfig";
    private static final String PREFS = "promotion";
    private static final String KEY_FACEBOOK_DISCOUNT = "facebook_discount";
    private static final String KEY_ONCE_DISCOUNT = "once_discount";
    private static final String KEY_USE_EFFECT = "use_effect";
    private static final String KEY_HOME_BOTTOM = "home_bottom";
    private static final String KEY_HOME_BOTTOM_CLASS = "home_bottom_class";
    private static final Gson GSON = new Gson();

    private PromotionConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setFacebookDiscountEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_FACEBOOK_DISCOUNT, enabled).apply();
    }

    public static void setOnceDiscountEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ONCE_DISCOUNT, enabled).apply();
    }

    public static void setUseEffectEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_USE_EFFECT, enabled).apply();
    }

    /** Stores the item, or clears it when null. */
    public static void setHomeBottom(Context context, Object item) {
        // Both keys are written or removed in one editor, so the JSON and its class name are
        // committed together.
        SharedPreferences.Editor editor = prefs(context).edit();
        if (item == null) {
            // Removing both keys makes getHomeBottom return null.
            editor.remove(KEY_HOME_BOTTOM).remove(KEY_HOME_BOTTOM_CLASS);
        } else {
            editor.putString(KEY_HOME_BOTTOM, GSON.toJson(item))
                    .putString(KEY_HOME_BOTTOM_CLASS, item.getClass().getName());
        }
        editor.apply();
    }

    /** The stored item, or null when none is stored or it cannot be read back. */
    @SuppressWarnings("unchecked")
    public static <T> T getHomeBottom(Context context) {
        SharedPreferences p = prefs(context);
        String json = p.getString(KEY_HOME_BOTTOM, null);
        String className = p.getString(KEY_HOME_BOTTOM_CLASS, null);
        // Both keys are required; if either is missing, nothing counts as stored.
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            // The type comes from the stored class name, not from T. A class that was renamed or
            // removed, or JSON that Gson cannot read, lands in the catch and gives null. A T that
            // does not match is not caught here and fails with ClassCastException where the caller
            // assigns it.
            return (T) GSON.fromJson(json, Class.forName(className));
        } catch (Exception e) {
            Log.w(TAG, "home bottom unreadable", e);
            return null;
        }
    }
}
