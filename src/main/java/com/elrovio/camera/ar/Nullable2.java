package com.elrovio.camera.ar;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import app.core.base.AppContext;

/**
 * The IP stores the user has unlocked. Every IP store is locked until it is unlocked.
 */
public class Nullable2 {

    private static final String PREFS = "ip_store_unlock";
    private static final String KEY_UNLOCKED = "unlocked_ids";

    private static final Nullable2 INSTANCE = new Nullable2();

    public static Nullable2 getInstance() {
        return INSTANCE;
    }

    public boolean isLocked(String ipStoreId) {
        Set<String> unlocked = AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(KEY_UNLOCKED, new HashSet<String>());
        return !unlocked.contains(ipStoreId);
    }
}
