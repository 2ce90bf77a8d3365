/* Replacement for the maker's JSON helper: parses JSON with Gson, null on bad input. */
package com.jalvilin.browshow.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class Screen {

    private static final Gson GSON = new Gson();

    private Screen() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Object load(String json, Class<?> type) {
        return fromJson(json, type);
    }
}
