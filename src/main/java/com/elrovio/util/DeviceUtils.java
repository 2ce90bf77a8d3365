package com.elrovio.util;

import android.content.Context;
import android.hardware.Camera;

/** What the device allows for the camera. */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** True when a camera of the device cannot turn its shutter sound off. */
    @SuppressWarnings("deprecation")
    public static boolean isShutterSoundForced(Context context) {
        try {
            int count = Camera.getNumberOfCameras();
            for (int i = 0; i < count; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (!info.canDisableShutterSound) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }

    /** True in the countries whose law requires the shutter sound (Japan, South Korea). */
    public static boolean isShutterSoundForcedByLocale(Context context) {
        String country = LocationUtils.getCountryCode(context);
        return "JP".equals(country) || "KR".equals(country);
    }
}
