package com.beldalor.sfdfsdfsd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestManager;

import app.core.base.AppContext;

/**
 * When to ask for a rating after a beauty save: saved pictures are counted, and from the
 * {@link #MIN_SAVES}th save on, the score dialog of the running scoring test is offered.
 */
public final class RatingHelper {

    static final int MIN_SAVES = 3;
    private static final String PREFS = "rating_helper";
    private static final String KEY_SAVE_COUNT = "save_count";

    private static final RatingHelper INSTANCE = new RatingHelper();

    private RatingHelper() {
    }

    public static RatingHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Counts one saved picture. */
    public void onImageSaved() {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt(KEY_SAVE_COUNT, prefs.getInt(KEY_SAVE_COUNT, 0) + 1).apply();
    }

    /** Shows the beauty score dialog once enough pictures were saved; true when one showed. */
    public boolean showIfNeeded(Activity activity) {
        if (activity == null || activity.isFinishing() || prefs().getInt(KEY_SAVE_COUNT, 0) < MIN_SAVES) {
            return false;
        }
        return AbTestManager.getInstance().showDialog(activity, true);
    }
}
