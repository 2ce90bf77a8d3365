package com.beldalor.fbdfgdfgdgd;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvozo.library.util.display.DensityUtils;

import app.core.base.AppContext;

/**
 * What the help-selfie screen has already shown the user, kept in SharedPreferences.
 */
public class SelfieSettings {

    private static final String PREFS = "selfie_settings";
    private static final String KEY_GIVE_OTHERS_TIP = "give_others_tip_shown";
    private static final String KEY_GUIDE = "guide_shown";
    private static final String KEY_ALBUM_TIP_STATE = "album_tip_state";
    private static final String KEY_SHORTCUT_POPUP = "shortcut_popup_shown";

    /** Radius of the anchor marks, in dp. */
    private static final float ANCHOR_RADIUS_DP = 24f;

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isGiveOthersTipShown() {
        return prefs().getBoolean(KEY_GIVE_OTHERS_TIP, false);
    }

    public static void setGiveOthersTipShown() {
        prefs().edit().putBoolean(KEY_GIVE_OTHERS_TIP, true).apply();
    }

    public static boolean isGuideShown() {
        return prefs().getBoolean(KEY_GUIDE, false);
    }

    public static void setGuideShown() {
        prefs().edit().putBoolean(KEY_GUIDE, true).apply();
    }

    /** 1: the album tip is still to come; 2: the first picture was saved. */
    public static int getAlbumTipState() {
        return prefs().getInt(KEY_ALBUM_TIP_STATE, 1);
    }

    public static void setAlbumTipState(int state) {
        prefs().edit().putInt(KEY_ALBUM_TIP_STATE, state).apply();
    }

    public static void setShortcutPopupShown(boolean shown) {
        prefs().edit().putBoolean(KEY_SHORTCUT_POPUP, shown).apply();
    }

    /** Radius of the anchor marks, in pixels. */
    public static int getAnchorRadius() {
        return DensityUtils.dip2px(ANCHOR_RADIUS_DP);
    }
}
