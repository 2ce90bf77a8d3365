package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Advert data of type T kept as JSON in a store the subclass names (its getCachedJson /
 * saveCachedJson). T is read from the subclass's type argument.
 */
public abstract class AdvertCache<T> {

    private static final Gson GSON = new Gson();

    private final Context context;
    private final Type dataType;

    public AdvertCache(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dataType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    abstract String getCachedJson(Context context);

    abstract void saveCachedJson(Context context, String json);

    /** The kept data; null when none is kept or it cannot be read. */
    public T getData() {
        String json = getCachedJson(context);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, dataType);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Keeps the data; null clears it. */
    public void saveData(T data) {
        saveCachedJson(context, data == null ? "" : GSON.toJson(data, dataType));
    }
}
