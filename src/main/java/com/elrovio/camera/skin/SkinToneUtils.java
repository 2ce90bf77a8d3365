package com.elrovio.camera.skin;

/** The skin tone setting is kept from -50 to 50 (0 leaves the tone); its slider runs 0 to 100. */
public class SkinToneUtils {

    public static int toSliderValue(int tone) {
        return Math.max(0, Math.min(100, tone + 50));
    }
}
