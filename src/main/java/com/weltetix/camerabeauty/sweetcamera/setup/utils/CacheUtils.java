/*
 * Clears and measures the image cache used by Glide. clearAllCaches asks Glide to clear its disk
 * and memory caches and then deletes the cache folder's files directly. getGlideCacheSize walks
 * the same folder and formats the byte total as text. Both find the folder through
 * getGlideCacheDir, which prefers an external app directory and falls back to the internal cache
 * directory. Glide's disk clearing is moved off the main thread and memory clearing runs only on
 * it, as Glide requires.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elrovio.util.task.NamedTask;
import com.elrovio.util.TaskExecutor;

import app.core.base.AppContext;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    public static void clearAllCaches(Context context) {
        clearDiskCache(context);// 清除磁盘缓存
        clearMemoryCache(context);// 清除内存缓存
        // 删除Gilder磁盘文件
        try {
            // A null directory makes getAbsolutePath throw, and the catch below then leaves the
            // files in place.
            String path = getGlideCacheDir(context).getAbsolutePath();
            if (!TextUtils.isEmpty(path)) {
                deleteRecursively(path, true);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 清除Glide的磁盘缓存
     */
    public static void clearDiskCache(final Context context) {
        try {
            // On the main thread, the clear is handed to TaskExecutor and this method returns
            // before it finishes. From any other thread it runs inline and blocks.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskExecutor.submit(new NamedTask("cache") {
                    @Override
                    public void execute() {
                        Glide.get(context).clearDiskCache();
                    }
                });
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除Glide的内存缓存
     */
    public static void clearMemoryCache(final Context context) {
        try {
            // Off the main thread this does nothing, so callers must be on the main thread for
            // memory to be cleared.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存路径
     */
    public static File getGlideCacheDir(Context context) {
        File cacheLocation;
        String cacheName = "glide_disk_cache";
        // getOrCreateExternalDir never returns null, so the exists check decides. It fails when
        // mkdirs could not create the folder, and the internal path is then returned without being
        // created.
        File extCacheDir = getOrCreateExternalDir(cacheName);
        if (extCacheDir != null && extCacheDir.exists()) {
            cacheLocation = extCacheDir;
        } else {
            File internalCacheDir = context.getCacheDir();
            if (internalCacheDir == null) {
                return null;
            }
            cacheLocation = new File(internalCacheDir, cacheName);
        }
        return cacheLocation;
    }

    /**
     * cache目录大小
     */
    public static String getGlideCacheSize(Context context) {
        try {
            // A null directory does not reach the catch, because getFolderSize swallows its own
            // exception and returns 0, which is shown as 0.00KB.
            long imageSize = getFolderSize(getGlideCacheDir(context));
            return formatSize(imageSize);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The argument is used as a subfolder name. Without a context or external files directory, a
     * fixed path under external storage is built. The mkdirs result is not checked, so the
     * returned folder may not exist.
     */
    private static File getOrCreateExternalDir(String packageName) {
        File dir = null;
        Context context = AppContext.getContext();
        if (context != null) {
            dir = context.getExternalFilesDir(packageName);
        }
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/files"
                    + File.separator + packageName);
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable folder. The resulting exception
            // is caught and the size summed so far is returned, which is 0 for the top-level
            // folder.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除缓存文件夹
     *
     * @param targetDirectoryPath 目录
     * @param excludeContainer    true 清空后再次尝试删除该目录
     */

    private static void deleteRecursively(String targetDirectoryPath, boolean excludeContainer) {
        if (!TextUtils.isEmpty(targetDirectoryPath)) {
            try {
                File fp = new File(targetDirectoryPath);
                // This first delete succeeds only on a file or an empty folder. For a folder
                // holding a.jpg and sub/b.jpg it fails; the loop then deletes a.jpg, empties and
                // removes sub, and the check below removes the now empty top folder.
                fp.delete();
                if (fp.isDirectory()) {
                    File[] files = fp.listFiles();
                    for (File file : files) {
                        deleteRecursively(file.getAbsolutePath(), true);
                    }
                }
                // With excludeContainer false, a folder that was not empty at the start keeps its
                // emptied shell. Every call in this class passes true.
                if (excludeContainer) {
                    if (!fp.isDirectory()) {
                        fp.delete();
                    } else if (fp.listFiles().length == 0) {
                        fp.delete();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 格式化缓存大小
     */
    private static String formatSize(double size) {
        // Divides by 1024 per step, stops at the first unit below 1, and rounds half up to two
        // places. For example, 1,572,864 bytes gives 1536 KB, then 1.5 MB, shown as 1.50MB; 0
        // bytes gives 0.00KB.
        double kgSize = size / 1024;
        double mSize = kgSize / 1024;
        if (mSize < 1.0) {
            return new BigDecimal(Double.toString(kgSize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gSize = mSize / 1024;

        if (gSize < 1.0) {
            return new BigDecimal(Double.toString(mSize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double tSize = gSize / 1024;
        if (tSize < 1.0) {
            return new BigDecimal(Double.toString(gSize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        } else {
            return new BigDecimal(tSize).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }
}
