package com.beldalor.sfdfsdfsd.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.base.AppContext;

/**
 * The paid mosaic materials: the store product ids they are sold under, kept in the app's
 * preferences.
 */
public class MosaicRepository {
    private static final String PREFS_NAME = "mosaic_materials";
    private static final String KEY_PAID_IDS = "paid_product_ids";

    private static volatile MosaicRepository instance;

    private final SharedPreferences prefs;

    private MosaicRepository(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static MosaicRepository getInstance() {
        if (instance == null) {
            synchronized (MosaicRepository.class) {
                if (instance == null) {
                    instance = new MosaicRepository(AppContext.getContext());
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
