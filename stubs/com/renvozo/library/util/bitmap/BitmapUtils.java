// Replacement for the maker's bitmap helper (com.renvozo.library.util.bitmap.BitmapUtils):
// tells whether a bitmap can still be used.
package com.renvozo.library.util.bitmap;

import android.graphics.Bitmap;

public class BitmapUtils {

    public static boolean isAvailable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static boolean isValid(Bitmap bitmap) {
        return isAvailable(bitmap);
    }
}
