/*
 * Replacement for the maker's screen utility: screen size and dp conversion from the display
 * metrics.
 */
package com.renvozo.library.utils.screen;

import android.os.Build;

import com.renvozo.library.util.display.DensityUtils;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return DensityUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return DensityUtils.getScreenHeight();
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    /** Immersive (translucent status bar) windows need API 19. */
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
