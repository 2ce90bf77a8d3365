package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config;

import android.content.res.Resources;

import com.renvozo.library.util.display.DensityUtils;

/**
 * Sizes of the onboarding page: the screen's shape, the system navigation bar's height, and the
 * heights the page settles for its top and bottom parts.
 */
public final class SizeConfig {

    /** 16:9 and longer screens. */
    public static final int SCREEN_NORMAL = 0;
    /** Screens wider than 5:3 (height under 1.6 widths), e.g. 4:3 tablets. */
    public static final int SCREEN_SHORT = 1;
    /** Screens between 5:3 and 16:9. */
    public static final int SCREEN_MIDDLE = 2;

    private static int topHeight;
    private static int bottomHeight;

    private SizeConfig() {
    }

    public static int getScreenType() {
        int width = DensityUtils.getScreenWidth();
        int height = DensityUtils.getScreenHeight();
        if (width <= 0 || height <= 0) {
            return SCREEN_NORMAL;
        }
        float ratio = Math.max(width, height) / (float) Math.min(width, height);
        if (ratio < 1.6f) {
            return SCREEN_SHORT;
        }
        if (ratio < 1.7f) {
            return SCREEN_MIDDLE;
        }
        return SCREEN_NORMAL;
    }

    /** Height of the system navigation bar, 0 when the system names none. */
    public static int getBottomInset() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getTopHeight() {
        return topHeight;
    }

    public static void setTopHeight(int height) {
        topHeight = height;
    }

    public static void setBottomHeight(int height) {
        bottomHeight = height;
    }
}
