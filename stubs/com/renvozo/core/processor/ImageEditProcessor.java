// Replacement for the maker's image processor (com.renvozo.core.processor.ImageEditProcessor):
// the crop it offers, done with android.graphics.
package com.renvozo.core.processor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.renvozo.core.types.NativeBitmap;

public class ImageEditProcessor {

    /**
     * Crops the image to the rectangle given in fractions of its size (0..1 on each side);
     * false when nothing could be cut.
     */
    public static boolean cut(NativeBitmap image, RectF ratio) {
        if (image == null || image.isRecycled() || ratio == null) {
            return false;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        int left = Math.max(0, Math.round(ratio.left * w));
        int top = Math.max(0, Math.round(ratio.top * h));
        int right = Math.min(w, Math.round(ratio.right * w));
        int bottom = Math.min(h, Math.round(ratio.bottom * h));
        if (right - left <= 0 || bottom - top <= 0) {
            return false;
        }
        Bitmap cut = Bitmap.createBitmap(image.getImage(), left, top, right - left, bottom - top);
        image.setImage(cut);
        return true;
    }
}
