package com.elrovio.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Time stamps: now, parsing of the feedback chat's time texts. */
public final class TimeUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /** Below this a number is taken as seconds (10 digits) rather than milliseconds. */
    private static final long SECONDS_LIMIT = 100000000000L;

    private TimeUtils() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Whether the text is a date as the server writes it, e.g. "2020-05-01 10:20:30". */
    public static boolean isValidTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                format.parse(time.trim());
                return true;
            } catch (ParseException ignored) {
            }
        }
        return false;
    }

    /** A time stamp in seconds or milliseconds, as milliseconds. */
    public static long toMillis(long time) {
        return time > 0 && time < SECONDS_LIMIT ? time * 1000 : time;
    }

    /** A time stamp given as text, as milliseconds; 0 when it is not a number. */
    public static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return toMillis(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
