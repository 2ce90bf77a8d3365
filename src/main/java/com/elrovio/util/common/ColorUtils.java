/*
 * Interpolates each ARGB channel linearly between two colours; the four other methods are aliases
 * that pass straight to blendColor.
 */
package com.elrovio.util.common;

import android.graphics.Color;

/**
 * Colour blending: a fraction of 0 gives the first colour, 1 the second.
 */
public class ColorUtils {

    private ColorUtils() {
    }

    public static int blendColor(int from, int to, float fraction) {
        // Fractions outside 0..1 are clamped, so the result never overshoots either colour.
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        // Red going from 0 to 255 at 0.5 gives 0 + 255 * 0.5 = 127.5, which rounds to 128.
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    public static int blend(int from, int to, float fraction) {
        return blendColor(from, to, fraction);
    }

    public static int mixColor(int from, int to, float fraction) {
        return blendColor(from, to, fraction);
    }

    public static int interpolateColor(int from, int to, float fraction) {
        return blendColor(from, to, fraction);
    }

    public static int evaluate(int from, int to, float fraction) {
        return blendColor(from, to, fraction);
    }
}
