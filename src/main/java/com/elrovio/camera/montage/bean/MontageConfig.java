package com.elrovio.camera.montage.bean;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;
import core.data.prefs.AdSwitchHelper;

/** Whether the montage feature is unlocked; only a purchase or an unlock by the user sets it. */
public class MontageConfig {

    private static final String NAME = "montage_config";
    private static final String KEY_UNLOCKED = "unlocked";
    private static final MontageConfig INSTANCE = new MontageConfig();

    public static MontageConfig getInstance() {
        return INSTANCE;
    }

    /** Montage materials ask for a subscription while the feature is locked. */
    public static boolean needSubscribe() {
        return !getInstance().isUnlocked();
    }

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean isUnlocked() {
        return prefs().getBoolean(KEY_UNLOCKED, false);
    }

    public void setUnlockedState(boolean unlocked) {
        prefs().edit().putBoolean(KEY_UNLOCKED, unlocked).apply();
    }

    /** A locked montage material may be unlocked by watching a video while ad unlocking is on. */
    public boolean isVideoEnabled() {
        return AdSwitchHelper.isAdUnlockEnabled();
    }
}
