/*
 * Fetches the beauty help config with OkHttp and parses the body with Gson as a map from string
 * keys to BeautyHelpInfo. The raw JSON is stored in preferences only after a parse succeeds. The
 * static call field holds the single request in flight: load cancels it before starting a new one,
 * and both methods are synchronized on the class. Results and errors reach the caller's Callback
 * on OkHttp's thread, so a caller touching views has to switch threads itself.
 */
package com.beldalor.sfdfsdfsd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldalor.sfdfsdfsd.data.BeautyHelpInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.base.AppContext;
import common.infra.http.HttpClientManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the beauty help config (a JSON object of BeautyHelpInfo entries) from the server and keeps
 * the last good answer, so the page can show it when the network fails. One load at a time; the
 * callback runs on the network thread.
 */
public final class ConfigLoader {

    private static final String PREFS = "beauty_help_config";
    private static final String KEY_CONFIG = "config";

    /**
     * The request in flight; each load replaces it and cancel clears it, both under the class
     * lock.
     */
    private static Call call;

    public interface Callback {
        void onError(int statusCode, String content);

        void onSuccess(Map<String, BeautyHelpInfo> beautyHelpInfoMaps);
    }

    private ConfigLoader() {
    }

    public static synchronized void load(String url, final Callback callback) {
        cancel();
        final Call current;
        try {
            // A malformed url makes the Request builder throw IllegalArgumentException; this is
            // reported right away as status -1, on the caller's thread.
            current = HttpClientManager.getInstance().getClient().newCall(new Request.Builder().url(url).get().build());
        } catch (IllegalArgumentException e) {
            callback.onError(-1, e.getMessage());
            return;
        }
        call = current;
        current.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancelled call also ends in onFailure, so checking isCanceled keeps a
                // superseded or cancelled load from reporting an error.
                if (!c.isCanceled()) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                ResponseBody body = response.body();
                // The body is read into a string before the response is closed, because it can't
                // be read afterwards; a missing body counts as empty.
                String content = body == null ? "" : body.string();
                response.close();
                // Answers outside the 2xx range go to onError with their status code and body and
                // leave the cached config untouched.
                if (!response.isSuccessful()) {
                    callback.onError(response.code(), content);
                    return;
                }
                Map<String, BeautyHelpInfo> infos;
                try {
                    infos = new Gson().fromJson(content, new TypeToken<HashMap<String, BeautyHelpInfo>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    callback.onError(response.code(), content);
                    return;
                }
                // Gson returns null for an empty body, so an empty successful answer is treated as
                // an error too.
                if (infos == null) {
                    callback.onError(response.code(), content);
                    return;
                }
                // Only parsed content is cached; apply updates the in-memory preferences at once,
                // so getCachedConfig sees the new JSON right away while the disk write runs in the
                // background.
                prefs().edit().putString(KEY_CONFIG, content).apply();
                callback.onSuccess(infos);
            }
        });
    }

    /** Stops the running load; its callback is not called. */
    public static synchronized void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /** The JSON of the last good load, or null. */
    public static String getCachedConfig() {
        return prefs().getString(KEY_CONFIG, null);
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
