package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/** The look module's stored flags. */
public class LookConfig {

    private static final LookConfig INSTANCE = new LookConfig();

    public static LookConfig getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("look_config", Context.MODE_PRIVATE);
    }

    /** The version of the look list last read; "" reads it anew. */
    public void setUpdateVersion(String version) {
        prefs().edit().putString("update_version", version).apply();
    }
}
