package com.beldalor.fghf;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/** Remembers taps on the add-shortcut entry: how many and when the last one was. */
public class ShortcutRecorder {

    private static final String PREFS = "shortcut_recorder";
    private static final String KEY_CLICK_COUNT = "click_count";
    private static final String KEY_LAST_CLICK = "last_click";

    public void recordClick() {
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit()
                .putInt(KEY_CLICK_COUNT, prefs.getInt(KEY_CLICK_COUNT, 0) + 1)
                .putLong(KEY_LAST_CLICK, System.currentTimeMillis())
                .apply();
    }
}
