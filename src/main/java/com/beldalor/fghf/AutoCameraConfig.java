package com.beldalor.fghf;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.AppContext;

/**
 * Settings of the auto (group photo) camera, kept in SharedPreferences: the countdown in seconds,
 * the head-shrink level, and whether the guide and the tip are still to be shown.
 */
public class AutoCameraConfig {

    private static final String PREFS = "auto_camera";
    private static final String KEY_COUNTDOWN = "countdown";
    private static final String KEY_HEAD_SHRINK = "head_shrink_progress";
    private static final String KEY_GUIDE_NEEDED = "guide_needed";
    private static final String KEY_TIP_NEEDED = "tip_needed";

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Seconds of countdown before the auto capture; 3 by default. */
    public static int getCountdown() {
        return prefs().getInt(KEY_COUNTDOWN, 3);
    }

    public static void setCountdown(int seconds) {
        prefs().edit().putInt(KEY_COUNTDOWN, seconds).apply();
    }

    public static int getHeadShrinkProgress() {
        return prefs().getInt(KEY_HEAD_SHRINK, 0);
    }

    public static void setHeadShrinkProgress(int progress) {
        prefs().edit().putInt(KEY_HEAD_SHRINK, progress).apply();
    }

    public static boolean isGuideNeeded() {
        return prefs().getBoolean(KEY_GUIDE_NEEDED, true);
    }

    public static void setGuideNeeded(boolean needed) {
        prefs().edit().putBoolean(KEY_GUIDE_NEEDED, needed).apply();
    }

    public static void setTipNeeded(boolean needed) {
        prefs().edit().putBoolean(KEY_TIP_NEEDED, needed).apply();
    }
}
