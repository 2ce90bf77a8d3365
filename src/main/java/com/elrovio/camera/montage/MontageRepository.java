package com.elrovio.camera.montage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.base.AppContext;

/**
 * The paid montage materials: the store product ids they are sold under, kept in the app's
 * preferences.
 */
public class MontageRepository {
    private static final String PREFS_NAME = "montage_materials";
    private static final String KEY_PAID_IDS = "paid_product_ids";

    private static volatile MontageRepository instance;

    private final SharedPreferences prefs;

    private MontageRepository(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static MontageRepository getInstance() {
        if (instance == null) {
            synchronized (MontageRepository.class) {
                if (instance == null) {
                    instance = new MontageRepository(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    /** Product ids of the paid materials; empty when none is known. */
    public List<String> getPaidIds() {
        Set<String> ids = prefs.getStringSet(KEY_PAID_IDS, null);
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }
}
