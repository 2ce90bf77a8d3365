/*
 * Treats two floats as equal when they differ by less than 0.001.
 */
package com.elrovio.util.common;

public class FloatUtils {

    private static final float EPSILON = 0.001f;

    private FloatUtils() {
    }

    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }
}
