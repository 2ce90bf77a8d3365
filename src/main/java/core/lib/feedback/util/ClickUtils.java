package core.lib.feedback.util;

import android.os.SystemClock;

/** Guards against double taps. */
public final class ClickUtils {

    private static long lastClickTime;

    private ClickUtils() {
    }

    /** True when the last accepted click was less than intervalMs ago; otherwise this click is accepted. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** False for a tap within 500 ms of the last accepted one. */
    public static boolean isClickAllowed() {
        return !isFastClick(500L);
    }
}
