/*
 * Caches the AR advert pop-up in the ar_advert preferences: the fetched JSON with its hash and
 * fetch time, plus a state number per material. Most methods use the application context from
 * AppContext, while the JSON methods take the caller's context. Both reach the same file, since
 * its name is fixed.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/** The cached AR advert pop-up: its JSON, its hash, when it was fetched, and each material's pop-up state. */
public final class ArAdvertPrefs {

    private static final String PREFS = "ar_advert";
    private static final String KEY_LAST_REQUEST_TIME = "last_request_time";
    private static final String KEY_POP_WINDOW_HASH = "pop_window_hash";
    private static final String KEY_POP_WINDOW_JSON = "pop_window_json";
    private static final String KEY_MATERIAL_STATE = "material_pop_window_state_";

    private ArAdvertPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        // There is no null fallback here: a null context, whether passed in or returned by
        // AppContext, throws NullPointerException.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Seconds since the epoch of the last fetch; 0 for none. */
    public static int getLastRequestTime() {
        return prefs(AppContext.getContext()).getInt(KEY_LAST_REQUEST_TIME, 0);
    }

    public static void setLastRequestTime(int seconds) {
        prefs(AppContext.getContext()).edit().putInt(KEY_LAST_REQUEST_TIME, seconds).apply();
    }

    public static String getPopWindowHash() {
        return prefs(AppContext.getContext()).getString(KEY_POP_WINDOW_HASH, "");
    }

    public static void setPopWindowHash(String hash) {
        prefs(AppContext.getContext()).edit().putString(KEY_POP_WINDOW_HASH, hash).apply();
    }

    public static String getPopWindowJson(Context context) {
        // Returns an empty string when no JSON was cached.
        return prefs(context).getString(KEY_POP_WINDOW_JSON, "");
    }

    public static void setPopWindowJson(Context context, String json) {
        prefs(context).edit().putString(KEY_POP_WINDOW_JSON, json).apply();
    }

    public static void setMaterialPopWindowState(int materialNumber, int state) {
        // The key is the prefix plus the material number, e.g. material 42 is stored under
        // material_pop_window_state_42.
        prefs(AppContext.getContext()).edit().putInt(KEY_MATERIAL_STATE + materialNumber, state).apply();
    }
}
