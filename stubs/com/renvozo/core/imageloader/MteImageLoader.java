// Replacement for the maker's image loader (com.renvozo.core.imageloader.MteImageLoader):
// decodes a picture file into a Bitmap no larger than asked, upright by its EXIF orientation.
package com.renvozo.core.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class MteImageLoader {

    /**
     * maxSize bounds the longer side; autoRotate turns the picture upright by its EXIF tag;
     * allowUpscale scales a smaller picture up to maxSize.
     */
    public static Bitmap loadImageFromFileToBitmap(String path, int maxSize, boolean autoRotate, boolean allowUpscale) {
        if (path == null || maxSize <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            return null;
        }
        int sample = 1;
        while (longSide / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int decodedLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLong > maxSize || (allowUpscale && decodedLong < maxSize)) {
            float scale = maxSize * 1f / decodedLong;
            matrix.postScale(scale, scale);
        }
        if (autoRotate) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                    default:
                        break;
                }
            } catch (IOException ignored) {
                // no EXIF: keep as decoded
            }
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (out != bitmap) {
            bitmap.recycle();
        }
        return out;
    }
}
