package com.elrovio.util.common;

import android.os.SystemClock;

/**
 * Guards against repeated clicks: a click within the interval after the last accepted one is
 * "fast" and should be ignored. A second check at the same clock reading belongs to the same tap.
 */
public class ClickGuard {

    private static final long DEFAULT_INTERVAL = 500L;

    private static long sLastClickTime;

    private ClickGuard() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime > 0 && now - sLastClickTime < interval) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    public static boolean isFastClickIn(long interval) {
        return isFastClick(interval);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }
}
