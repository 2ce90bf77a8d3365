package app.common.config;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Glide signatures for pictures whose file may change under the same path: each key is new,
 * so a picture loaded with it is never taken from an older cache entry.
 */
public class CacheKeyHelper {

    private CacheKeyHelper() {
    }

    public static Key getCacheKey() {
        return new ObjectKey(System.nanoTime());
    }
}
