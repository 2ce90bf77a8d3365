package com.jalvilin.palte.confirm.util;

/** Boxed values of chat fields the server may leave out, read with a fallback. */
public final class ValueHelper {

    private ValueHelper() {
    }

    public static int intOrDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    public static boolean boolOrDefault(Boolean value, boolean fallback) {
        return value == null ? fallback : value;
    }

    public static float floatOrDefault(Float value, float fallback) {
        return value == null ? fallback : value;
    }

    public static int toInt(Integer value) {
        return intOrDefault(value, 0);
    }

    public static boolean isTrue(Boolean value) {
        return boolOrDefault(value, false);
    }
}
