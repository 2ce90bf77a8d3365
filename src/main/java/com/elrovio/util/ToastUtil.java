package com.elrovio.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * A short haptic "toast": show() buzzes the device for a moment (show(ms) for a given length),
 * cancel() stops a buzz still running. Callers use it as feedback on a press or a passed check.
 */
public final class ToastUtil {

    static final long DEFAULT_MILLIS = 50;

    private ToastUtil() {
    }

    private static Vibrator vibrator() {
        Context context = ResUtil.context();
        return context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void show() {
        show(DEFAULT_MILLIS);
    }

    public static void show(long millis) {
        Vibrator vibrator = vibrator();
        if (vibrator == null || !vibrator.hasVibrator() || millis <= 0) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(millis);
            }
        } catch (SecurityException ignored) {
            // without the VIBRATE permission there is simply no buzz
        }
    }

    public static void cancel() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            try {
                vibrator.cancel();
            } catch (SecurityException ignored) {
            }
        }
    }
}
