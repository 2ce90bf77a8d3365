/*
 * Replacement for the maker's display utility: dp/px conversion and screen sizes, computed from
 * the display metrics of the application's resources.
 */
package com.renvozo.library.util.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.renvozo.library.application.BaseApplication;

public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        Context c = context != null ? context : BaseApplication.getApplication();
        return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics(null);
    }

    public static float dp2pxFloat(float dp) {
        return dp * metrics().density;
    }

    public static float dpToPxFloat(float dp) {
        return dp2pxFloat(dp);
    }

    public static float dpFloat(float dp) {
        return dp2pxFloat(dp);
    }

    public static float dip2fpx(float dp) {
        return dp2pxFloat(dp);
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(null, dp);
    }

    public static int dpToPxInt(float dp) {
        return dp2px(null, dp);
    }

    public static int dp(float dp) {
        return dp2px(null, dp);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenWidthPixels() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Context c = context != null ? context : BaseApplication.getApplication();
        Resources res = c != null ? c.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static float aspect() {
        DisplayMetrics m = metrics();
        int w = Math.min(m.widthPixels, m.heightPixels);
        int h = Math.max(m.widthPixels, m.heightPixels);
        return w == 0 ? 0f : (float) h / w;
    }

    /** Taller than 16:9, as on devices without a bottom chin (18:9 and more). */
    public static boolean isFullScreenDevice() {
        return aspect() >= 1.97f;
    }

    public static boolean isTallScreen() {
        return aspect() > 16f / 9f + 0.01f;
    }

    /** 16:9 or shorter. */
    public static boolean isShortScreen() {
        return aspect() <= 16f / 9f + 0.01f;
    }

    /** Smallest width of 600dp or more. */
    public static boolean isLargeScreen() {
        DisplayMetrics m = metrics();
        return Math.min(m.widthPixels, m.heightPixels) / m.density >= 600f;
    }
}
