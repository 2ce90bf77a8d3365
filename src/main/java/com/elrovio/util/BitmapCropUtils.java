package com.elrovio.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Crops that fill the target size like a centre crop but keep another part of the picture: the
 * start (left or top), the end (right or bottom), or the bottom (centred across).
 */
public class BitmapCropUtils {

    private static final int START = 0;
    private static final int CENTER = 1;
    private static final int END = 2;

    public static Bitmap startCrop(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return crop(pool, toTransform, outWidth, outHeight, START, START);
    }

    public static Bitmap endCrop(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return crop(pool, toTransform, outWidth, outHeight, END, END);
    }

    public static Bitmap bottomCrop(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return crop(pool, toTransform, outWidth, outHeight, CENTER, END);
    }

    private static Bitmap crop(BitmapPool pool, Bitmap in, int outWidth, int outHeight, int alignX, int alignY) {
        if (in.getWidth() == outWidth && in.getHeight() == outHeight) {
            return in;
        }
        float scale = Math.max(outWidth / (float) in.getWidth(), outHeight / (float) in.getHeight());
        float dx = offset(outWidth - in.getWidth() * scale, alignX);
        float dy = offset(outHeight - in.getHeight() * scale, alignY);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        Bitmap.Config config = in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        result.setHasAlpha(in.hasAlpha());
        new Canvas(result).drawBitmap(in, m, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Where the scaled picture starts, given how much wider (negative) it is than the target. */
    private static float offset(float spare, int align) {
        switch (align) {
            case START:
                return 0f;
            case END:
                return spare;
            default:
                return spare / 2f;
        }
    }
}
