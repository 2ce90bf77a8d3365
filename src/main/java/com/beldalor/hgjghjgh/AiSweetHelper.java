package com.beldalor.hgjghjgh;

import app.core.base.AppContext;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.File;

/**
 * Names, texts, preview images and first-use flags of the AI editing modes
 * (1 restore, 2 night photo, 3 remove background, 4 remove people, 6 colour plus).
 */
public class AiSweetHelper {

    private static final String PREFS_NAME = "ai_sweet";
    private static final String KEY_FIRST_USE = "first_use";
    private static final String KEY_GUIDE_PLAYED = "guide_played_";

    private AiSweetHelper() {
    }

    private static Context context() {
        return AppContext.getApplication();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The mode's name in statistics, as AiSweetActivity's deep links name the modes. */
    public static String getFeatureName(int mode) {
        switch (mode) {
            case 1:
                return "imgRestore";
            case 3:
                return "rmvBackground";
            case 4:
                return "rmvPeople";
            case 6:
                return "colorPlus";
            case 2:
            default:
                return "nightPhoto";
        }
    }

    /** The string resource "ai_sweet_<part>_<feature>", or the feature name where there is none. */
    private static String text(int mode, String part) {
        Context context = context();
        Resources res = context.getResources();
        int id = res.getIdentifier("ai_sweet_" + part + "_" + getFeatureName(mode), "string", context.getPackageName());
        return id != 0 ? res.getString(id) : getFeatureName(mode);
    }

    public static String getTitle(int mode) {
        return text(mode, "title");
    }

    public static String getDescription(int mode) {
        return text(mode, "description");
    }

    /** Path of the mode's preview picture before or after the effect, in the app's cache. */
    public static String getPreviewImage(int mode, boolean before) {
        File dir = new File(context().getCacheDir(), "ai_preview");
        return new File(dir, getFeatureName(mode) + (before ? "_before" : "_after") + ".jpg").getAbsolutePath();
    }

    public static boolean isFirstUse() {
        return prefs().getBoolean(KEY_FIRST_USE, true);
    }

    public static void setFirstUse(boolean firstUse) {
        prefs().edit().putBoolean(KEY_FIRST_USE, firstUse).apply();
    }

    public static boolean hasPlayedGuide(int mode) {
        return prefs().getBoolean(KEY_GUIDE_PLAYED + mode, false);
    }

    public static void markGuidePlayed(int mode) {
        prefs().edit().putBoolean(KEY_GUIDE_PLAYED + mode, true).apply();
    }
}
