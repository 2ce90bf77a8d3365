/*
 * Parses a decimal int, returning def for null, non-numeric or out-of-range text.
 */
package com.elrovio.util.common;

public class ParseUtils {

    private ParseUtils() {
    }

    public static int parseInt(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            // Trimming lets " 42 " parse as 42.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
