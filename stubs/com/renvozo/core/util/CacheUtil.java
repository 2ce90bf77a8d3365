// Replacement for the maker's bitmap cache (com.renvozo.core.util.CacheUtil): bitmaps kept in
// memory under a key; a key that is a picture file's path is decoded from that file.
package com.renvozo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;

public class CacheUtil {

    private static final LruCache<String, Bitmap> sCache = new LruCache<String, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static boolean androidBitmap2Cache(Bitmap bitmap, String key) {
        if (bitmap == null || bitmap.isRecycled() || key == null) {
            return false;
        }
        sCache.put(key, bitmap);
        return true;
    }

    public static Bitmap cache2AndroidBitmap(String key) {
        if (key == null) {
            return null;
        }
        Bitmap bitmap = sCache.get(key);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        if (new File(key).isFile()) {
            bitmap = BitmapFactory.decodeFile(key);
            if (bitmap != null) {
                sCache.put(key, bitmap);
            }
            return bitmap;
        }
        return null;
    }
}
