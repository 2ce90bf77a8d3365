package com.elrovio.camera.mvp;

import com.renvozo.library.util.display.DensityUtils;

/**
 * Where the camera preview sits on the screen: the 3:4 preview starts under the 62 dp top bar
 * and fills the screen width; the 1:1 preview is centred in the 3:4 area.
 */
public class PreviewSizeHelper {

    private static final float TOP_BAR_DP = 62f;

    public static int getScreenHeight() {
        return DensityUtils.getScreenHeight();
    }

    public static int getRatio43TopMargin() {
        return DensityUtils.dp2px(TOP_BAR_DP);
    }

    public static int getSquareTopMargin() {
        int width = DensityUtils.getScreenWidth();
        return getRatio43TopMargin() + (width * 4 / 3 - width) / 2;
    }
}
