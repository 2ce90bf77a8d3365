// Replacement for the maker's obfuscated bitmap helper (com.renvozo.library.k.e.a): decodes,
// scales, crops, rounds, saves and recycles bitmaps with android.graphics.
package com.renvozo.library.k.e;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class a {

    /** True for a bitmap that can still be drawn. */
    public static boolean f(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    public static void g(Bitmap bitmap) {
        if (f(bitmap)) {
            bitmap.recycle();
        }
    }

    /** Decodes a file, subsampled so that it is close to but not below the size asked for. */
    public static Bitmap b(String path, int maxWidth, int maxHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Scales to exactly width x height. */
    public static Bitmap a(Bitmap src, int width, int height) {
        if (!f(src) || width <= 0 || height <= 0) {
            return src;
        }
        if (src.getWidth() == width && src.getHeight() == height) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    /**
     * Scales into maxWidth x maxHeight; keepRatio keeps the aspect ratio, recycleSource frees the
     * source once a new bitmap is made.
     */
    public static Bitmap a(Bitmap src, int maxWidth, int maxHeight, boolean keepRatio, boolean recycleSource) {
        if (!f(src) || maxWidth <= 0 || maxHeight <= 0) {
            return src;
        }
        int w = maxWidth;
        int h = maxHeight;
        if (keepRatio) {
            float scale = Math.min(maxWidth * 1f / src.getWidth(), maxHeight * 1f / src.getHeight());
            w = Math.max(1, Math.round(src.getWidth() * scale));
            h = Math.max(1, Math.round(src.getHeight() * scale));
        }
        Bitmap out = a(src, w, h);
        if (recycleSource && out != src) {
            src.recycle();
        }
        return out;
    }

    /** The part of the bitmap at left, top of the given size. */
    public static Bitmap a(Bitmap src, int left, int top, int width, int height) {
        if (!f(src)) {
            return src;
        }
        int x = Math.max(0, Math.min(left, src.getWidth() - 1));
        int y = Math.max(0, Math.min(top, src.getHeight() - 1));
        int w = Math.max(1, Math.min(width, src.getWidth() - x));
        int h = Math.max(1, Math.min(height, src.getHeight() - y));
        return Bitmap.createBitmap(src, x, y, w, h);
    }

    /** A copy with rounded corners of the given radius. */
    public static Bitmap a(Bitmap src, float radius, boolean recycleSource) {
        if (!f(src)) {
            return src;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        if (recycleSource) {
            src.recycle();
        }
        return out;
    }

    /** Writes the bitmap to path; true when written. */
    public static boolean a(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (!f(bitmap) || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
