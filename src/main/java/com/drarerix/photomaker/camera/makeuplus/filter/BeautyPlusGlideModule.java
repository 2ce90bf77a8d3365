/*
 * Glide configuration for the app. It caps the memory cache and bitmap pool, and puts a 50 MiB
 * disk cache in a glide_disk_cache folder on external app storage, with fallbacks. It also sets
 * log verbosity by debuggability and routes GlideUrl loads through the app's shared OkHttp client.
 * Glide finds the class through the @GlideModule annotation.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.elrovio.util.CameraSupportUtils;
import app.core.base.AppContext;
import common.infra.http.HttpClientManager;

import java.io.File;
import java.io.InputStream;

@GlideModule
public class BeautyPlusGlideModule extends AppGlideModule {

    private static final String DISK_CACHE_DIR = "glide_disk_cache";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Memory caches may use up to 0.33 of the app's memory class, and the bitmap pool a
        // quarter of a screen's worth of pixels.
        builder.setMemorySizeCalculator(new MemorySizeCalculator.Builder(context).setMaxSizeMultiplier(0.33f).setBitmapPoolScreens(0.25f));
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        builder.setDiskCache(new ImageDiskCacheFactory(context, DISK_CACHE_DIR, 50 * 1024 * 1024));
        // android.util.Log levels: 3 is DEBUG when debuggable, 6 is ERROR otherwise.
        builder.setLogLevel(CameraSupportUtils.isDebuggable() ? 3 : 6);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Replaces rather than adds, so every GlideUrl stream load uses the shared client's
        // settings.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientManager.getInstance().getClient()));
    }

    private static final class ImageDiskCacheFactory extends DiskLruCacheFactory {
        public ImageDiskCacheFactory(Context context) {
            // 262144000 bytes is 250 MiB.
            this(context, "image_manager_disk_cache", 262144000L);
        }

        /**
         * Uses AppContext's context, not the one passed to the factory; the fixed external path is
         * used when there is no context or no external files dir, and the result of mkdirs is not
         * checked.
         */
        private static File getDiskCacheDir(String dir) {
            Context context = AppContext.getContext();
            File rootDir = null;
            if (context != null) {
                rootDir = context.getExternalFilesDir(dir);
            }
            if (rootDir == null) {
                rootDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/files"
                        + File.separator + dir);
            }
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            return rootDir;
        }

        public ImageDiskCacheFactory(Context context, long diskCacheSize) {
            this(context, "image_manager_disk_cache", diskCacheSize);
        }

        public ImageDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
            super(new DiskLruCacheFactory.CacheDirectoryGetter() {
                @Override
                public File getCacheDirectory() {
                    // Glide calls this when it builds the disk cache; if the external folder still
                    // does not exist, the cache goes to a subfolder of internal cache storage.
                    File cacheDir = getDiskCacheDir(diskCacheName);
                    if (cacheDir != null && cacheDir.exists()) {
                        return cacheDir;
                    }

                    cacheDir = context.getCacheDir();
                    if (cacheDir == null) {
                        // DiskLruCacheFactory builds no disk cache when the directory is null.
                        return null;
                    }

                    // A null diskCacheName means the cache directory itself is used.
                    if (diskCacheName != null) {
                        return new File(cacheDir, diskCacheName);
                    }
                    return cacheDir;
                }
            }, diskCacheSize);
        }
    }

}
