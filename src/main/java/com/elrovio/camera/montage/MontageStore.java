/*
 * Keeps per-material montage values in one private preferences file, each under its kind's prefix
 * ("data_", "id_", "state_") followed by the material id. Every setter writes with apply, so the
 * write finishes in the background. The data and id setters remove the key when given null.
 */
package com.elrovio.camera.montage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/** What the montage feature keeps per AR material: its montage data, montage id and state. */
public class MontageStore {

    private static final String NAME = "montage_store";

    /**
     * Looks the file up again on each call instead of holding it, so every accessor needs
     * AppContext.get() to be set up by then.
     */
    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getMontageData(String materialId) {
        return prefs().getString("data_" + materialId, null);
    }

    /** A null value removes the entry. */
    public static void setMontageData(String materialId, String data) {
        if (data == null) {
            prefs().edit().remove("data_" + materialId).apply();
        } else {
            prefs().edit().putString("data_" + materialId, data).apply();
        }
    }

    /**
     * Takes the material id as a long, but it builds the same key as a String would: 5 and "5"
     * both give "id_5".
     */
    public static String getMontageId(long materialId) {
        return prefs().getString("id_" + materialId, null);
    }

    public static void setMontageId(long materialId, String montageId) {
        if (montageId == null) {
            prefs().edit().remove("id_" + materialId).apply();
        } else {
            prefs().edit().putString("id_" + materialId, montageId).apply();
        }
    }

    /** -1 when the material has no montage. */
    public static int getMontageState(String materialId) {
        return prefs().getInt("state_" + materialId, -1);
    }

    /**
     * State has no removal; storing -1 reads back the same as a material with no montage.
     */
    public static void setMontageState(String materialId, int state) {
        prefs().edit().putInt("state_" + materialId, state).apply();
    }
}
