package com.elrovio.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts: countdowns, durations and file-name stamps.
 */
public class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /** Milliseconds left as "HH:mm:ss". */
    public static String formatCountdown(long millis) {
        return format(Math.max(0L, millis) / 1000L);
    }

    /** A duration in seconds as "HH:mm:ss". */
    public static String format(long seconds) {
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
    }

    /** A moment as "yyyyMMdd_HHmmss", e.g. 20240131_235959. */
    public static String formatForFileName(long millis) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }
}
