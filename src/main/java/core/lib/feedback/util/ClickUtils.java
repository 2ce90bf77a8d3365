package core.lib.feedback.util;

import android.os.SystemClock;

/** Drops repeated taps: a tap counts only when enough time passed since the last counted one. */
public final class ClickUtils {

    private static final long DEFAULT_INTERVAL_MS = 500;

    private static long sLastClickTime;

    private ClickUtils() {
    }

    /** True when the previous counted tap was less than intervalMs ago (this tap is dropped). */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < intervalMs) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    public static boolean isClickAllowed() {
        return !isFastClick(DEFAULT_INTERVAL_MS);
    }
}
