package com.elrovio.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Crops that scale the bitmap to cover the target size, like a center crop, but keep another
 * part: its start (top/left), its end (bottom/right) or its bottom (horizontally centred).
 */
public final class BitmapCropUtils {

    private BitmapCropUtils() {
    }

    public static Bitmap startCrop(BitmapPool pool, Bitmap in, int width, int height) {
        return crop(pool, in, width, height, 0f, 0f);
    }

    public static Bitmap endCrop(BitmapPool pool, Bitmap in, int width, int height) {
        return crop(pool, in, width, height, 1f, 1f);
    }

    public static Bitmap bottomCrop(BitmapPool pool, Bitmap in, int width, int height) {
        return crop(pool, in, width, height, 0.5f, 1f);
    }

    /** alignX/alignY: 0 keeps the left/top edge, 1 the right/bottom edge, 0.5 the centre. */
    static Bitmap crop(BitmapPool pool, Bitmap in, int width, int height, float alignX, float alignY) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        float scale = Math.max((float) width / in.getWidth(), (float) height / in.getHeight());
        float dx = (width - in.getWidth() * scale) * alignX;
        float dy = (height - in.getHeight() * scale) * alignY;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap.Config config = in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap out = pool.get(width, height, config);
        out.setHasAlpha(in.hasAlpha());
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(in, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.setBitmap(null);
        return out;
    }
}
