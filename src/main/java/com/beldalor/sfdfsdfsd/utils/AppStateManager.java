package com.beldalor.sfdfsdfsd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/**
 * The user's saved works as the app keeps them: how many were saved and when the last one was.
 * {@link #refresh()} is called each time a work (video, GIF) has been saved.
 */
public class AppStateManager {

    private static final String PREFS = "app_state";
    private static final String KEY_SAVED_COUNT = "saved_work_count";
    private static final String KEY_LAST_SAVED = "last_saved_time";

    private static final AppStateManager INSTANCE = new AppStateManager();

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /** Counts one more saved work, now. */
    public synchronized void refresh() {
        SharedPreferences prefs = prefs();
        prefs.edit()
                .putInt(KEY_SAVED_COUNT, prefs.getInt(KEY_SAVED_COUNT, 0) + 1)
                .putLong(KEY_LAST_SAVED, System.currentTimeMillis())
                .apply();
    }

    public synchronized int getSavedWorkCount() {
        return prefs().getInt(KEY_SAVED_COUNT, 0);
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
