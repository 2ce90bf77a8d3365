package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config;

/**
 * Style of the terms and privacy page: close icon and its tint, paddings and text sizes (px).
 * A value of 0 keeps what the layout sets.
 */
public final class UiStyleConfig {

    private static int uiCloseDrawable;
    private static int uiCloseDrawableTint;
    private static int uiActionDataPadding;
    private static int resultTitlePaddingTop;
    private static int uiTitleTextSize;
    private static int priceTextSize;

    private UiStyleConfig() {
    }

    public static int getUiCloseDrawable() {
        return uiCloseDrawable;
    }

    public static int getUiCloseDrawableTint() {
        return uiCloseDrawableTint;
    }

    public static int getUiActionDataPadding() {
        return uiActionDataPadding;
    }

    public static int getResultTitlePaddingTop() {
        return resultTitlePaddingTop;
    }

    public static int getUiTitleTextSize() {
        return uiTitleTextSize;
    }

    public static int getPriceTextSize() {
        return priceTextSize;
    }
}
