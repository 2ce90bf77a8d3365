// Replacement for the maker's native image type (com.renvozo.core.types.NativeBitmap): here a
// plain holder of an android.graphics.Bitmap copy.
package com.renvozo.core.types;

import android.graphics.Bitmap;

public class NativeBitmap {

    private Bitmap mImage;

    private NativeBitmap(Bitmap image) {
        mImage = image;
    }

    /** A copy of the bitmap; null for a missing or recycled one. */
    public static NativeBitmap createBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return new NativeBitmap(bitmap.copy(config, true));
    }

    public Bitmap getImage() {
        return mImage;
    }

    /** Replaces the held picture, freeing the old one. */
    public void setImage(Bitmap image) {
        if (mImage != null && mImage != image && !mImage.isRecycled()) {
            mImage.recycle();
        }
        mImage = image;
    }

    public int getWidth() {
        return mImage == null ? 0 : mImage.getWidth();
    }

    public int getHeight() {
        return mImage == null ? 0 : mImage.getHeight();
    }

    public boolean isRecycled() {
        return mImage == null || mImage.isRecycled();
    }

    public void recycle() {
        if (mImage != null && !mImage.isRecycled()) {
            mImage.recycle();
        }
        mImage = null;
    }
}
