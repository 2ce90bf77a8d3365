package com.elrovio.camera.ardata;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.elrovio.util.LanguageUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Fetches the online AR material data and keeps the answer, so the camera finds it ready; a failed
 * request keeps the data stored before.
 */
public class ArDataLoader extends BaseDataLoader<JsonElement> {

    private static final String PREFS = "ar_data";
    private static final String KEY_JSON = "ar_data_json";
    private static final String KEY_TIME = "ar_data_time";

    public ArDataLoader(Context context) {
        super(context);
    }

    /** Whether AR data has been fetched once and is stored. */
    public static boolean isLoaded(Context context) {
        return context != null && prefs(context).contains(KEY_JSON);
    }

    /** The AR data fetched last, or null before the first fetch. */
    @Nullable
    public static String getStoredJson(Context context) {
        return prefs(context).getString(KEY_JSON, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected String buildUrl(Context context) {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.ar_data_url, LanguageUtil.getLanguage(context));
    }

    @Override
    protected void onResponseParsed(Context context, @Nullable JsonElement response) {
        super.onResponseParsed(context, response);
        if (context != null && response != null && !response.isJsonNull()) {
            prefs(context).edit()
                    .putString(KEY_JSON, response.toString())
                    .putLong(KEY_TIME, System.currentTimeMillis())
                    .apply();
        }
    }

    @NonNull
    @Override
    protected String getTag() {
        return "ArDataLoader";
    }
}
