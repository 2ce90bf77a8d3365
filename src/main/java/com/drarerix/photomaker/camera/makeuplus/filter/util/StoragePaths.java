/*
 * Builds absolute paths for captured photos and videos, caches, downloaded materials, advert
 * images and AR assets. Most roots are fixed at class load from the external storage directory and
 * the public DCIM folder. A static block then repoints the video cache paths when the app cache
 * directory resolves. Methods return a constant, join a root with a name built from the clock or a
 * UUID, or ask Context for an app directory, falling back to a fixed Android/data path when it
 * returns null. Several pass the path to b.a before returning it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.elrovio.util.SdCardUtils;
import com.elrovio.util.TimeFormatUtils;
import com.renvozo.library.k.g.b;
import com.renvozo.library.util.Debug.Debug;

import app.core.base.AppContext;

import java.io.File;
import java.util.UUID;

public class StoragePaths {

    public static final String VIDEO_EXTENSION = ".mp4";
    public static final String VIDEO_FILE_PREFIX = "BeautyPlus_video_";
    public static final String DOWNLOAD_IMAGE_DIR = "dl_image";

    /**
     * Ends with a separator so file names can be appended directly, as getSaveImagePath does.
     * CAMERA_DIR_PATH is the same folder without it.
     */
    public static final String CAMERA_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath() + "/Camera/";

    public static final String CAMERA_DIR_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath() + "/Camera";

    public static final String CAPTURE_DIR;

    private static final String APP_NAME = "BeautyPlus";
    private static final String FILTER_TMP_SUFFIX = ".FilterTmp";
    private static final String IMAGE_EXTENSION = ".jpg";

    private static final String APP_EXTERNAL_DATA_DIR = Environment.getExternalStorageDirectory()
            + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter";
    private static final String APP_EXTERNAL_DIR = Environment.getExternalStorageDirectory() + "/" + APP_NAME;

    /**
     * VIDEO_CACHE_DIR, VIDEOS_CACHE_DIR, ADAPTER_CACHE_DIR and VIDEO_MATERIAL_DIR keep these first
     * values only when the static block finds no cache directory.
     */
    private static String VIDEO_CACHE_DIR = APP_EXTERNAL_DIR + "/videocache";

    private static String VIDEO_MATERIAL_DIR = APP_EXTERNAL_DATA_DIR + "/videosucai";

    private static String VIDEOS_CACHE_DIR = VIDEO_CACHE_DIR + File.separator + "videosCache";

    private static String ADAPTER_CACHE_DIR = VIDEO_CACHE_DIR + File.separator + ".adpater";

    private static String PUZZLE_CACHE_DIR = VIDEO_CACHE_DIR + File.separator + ".puzzle";

    public static final String ADVERT_CACHE_DIR = APP_EXTERNAL_DATA_DIR + "/.AdvertCache";
    public static final String STARTUP_ADVERT_DIR = ADVERT_CACHE_DIR + "/.StartupAdvert";
    public static final String SHARE_ADVERT_DIR = ADVERT_CACHE_DIR + "/.ShareAdvert";

    public static final String CAMERA_CACHE_DIR = APP_EXTERNAL_DIR + "/CameraCache";

    /**
     * 应用对外存服目录
     */
    public static final String EXTERNAL_FILES_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/files";

    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/BeautyPlus/.cache/";

    /**
     * Filled by getFilesPath on first use and reused afterwards.
     */
    private static String externalFilesPath;

    public static final String AR_BUSINESS_DIR;

    public static final String AR_POPWINDOW_DIR;

    public static final String AR_SERIAL_DIR;

    static {
        try {
            // The field initializers above run first, so the defaults exist before this reassigns
            // them. A null application makes getCacheDirPath return null, and the defaults stay.
            String cacheDir = getCacheDirPath(AppContext.getApplication());
            if (!TextUtils.isEmpty(cacheDir)) {
                // With a cache directory, the video folders move to hidden names; for example,
                // VIDEOS_CACHE_DIR becomes .videocache/.myvideos under the app folder. Materials
                // move into the app cache directory.
                VIDEO_CACHE_DIR = APP_EXTERNAL_DIR + File.separator + ".videocache";
                VIDEOS_CACHE_DIR = VIDEO_CACHE_DIR + File.separator + ".myvideos";
                ADAPTER_CACHE_DIR = VIDEO_CACHE_DIR + File.separator + ".adpater";
                VIDEO_MATERIAL_DIR = cacheDir + File.separator + "videosucai";
            }

        } catch (Exception ignored) {

        }

        // Assigned outside the try, so these final fields are set even when the cache lookup
        // throws.
        CAPTURE_DIR = APP_EXTERNAL_DIR + "/.capture";

        AR_BUSINESS_DIR = APP_EXTERNAL_DIR + "/.ar_business";

        AR_POPWINDOW_DIR = AR_BUSINESS_DIR + "/ar_popwindow";

        AR_SERIAL_DIR = AR_BUSINESS_DIR + "/ar_serial";
    }



    public static String newCaptureFilePath() {
        b.a(CAPTURE_DIR);
        // A random UUID gives a distinct file name, with no extension, inside the capture folder.
        return CAPTURE_DIR + "/" + UUID.randomUUID().toString();
    }

    public static String getFilesPath(Context context, String lastPath) {
        // Resolved once and cached; later calls reuse it whatever context they pass.
        if (TextUtils.isEmpty(externalFilesPath)) {
            File files = context.getExternalFilesDir(null);

            if (files == null) {
                files = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/files");
            }

            externalFilesPath = files.getAbsolutePath();
        }

        // lastPath follows a separator, so "makeup_style_material/" gives the files folder plus
        // makeup_style_material/ with its trailing slash kept.
        return externalFilesPath + File.separator + lastPath;

    }

    /**
     * Prefers the external cache directory and falls back to the internal one; it returns null
     * only for a null context.
     */
    public static String getCacheDirPath(Context context) {
        if (context == null) {
            return null;
        }
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            return cacheDir.getAbsolutePath();
        } else {
            return context.getCacheDir().getAbsolutePath();
        }
    }

    /**
     * Unlike getCacheDirPath, this has no internal fallback and returns null when the external
     * cache is unavailable.
     */
    public static String getExternalCachePath(Context context) {
        if (context == null) {
            return null;
        }

        File dir = context.getExternalCacheDir();

        String path = null;

        if (dir != null) {
            path = dir.getPath();

        }

        return path;
    }

    public static String getDefaultPicturePath() {
        return getOriginalPicturePath(AppContext.getApplication());
    }

    public static String getCameraMakeupDir(Context context) {
        File filesDir = context.getExternalFilesDir("camera_makeup");

        if (filesDir == null) {
            filesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/camera_makeup");
        }

        return filesDir.getAbsolutePath();
    }

    public static String getDefaultVideoCacheDirPath() {
        return getVideoCacheDirPath(AppContext.getApplication());
    }

    /**
     * Returns an empty string for a null context. The fallback folder is named makeup_material,
     * not videoCache.
     */
    public static String getVideoCacheDirPath(Context context) {
        if (context == null) {
            return "";
        }

        File filesDir = context.getExternalFilesDir("videoCache");

        if (filesDir == null) {
            filesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/makeup_material");
        }

        return filesDir.getPath();
    }

    public static String getCameraCacheDir() {
        return CAMERA_CACHE_DIR;
    }

    /**
     * Creates the temp folder if it does not exist, then builds a _backup.jpg name from the
     * current time.
     */
    public static String getBackupImagePath() {
        File file = new File(SdCardUtils.TEMP_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        String save_path = SdCardUtils.TEMP_DIR + "/"
                + createBeautyFileName() + "_backup" + IMAGE_EXTENSION;
        return save_path;
    }

    public static String getBeautyDirPath() {
        return CACHE_DIR + ".beauty/";
    }

    /**
     * Passes the path to b.a, then returns it with a trailing separator.
     */
    public static String getCameraBeautyDir() {
        String path = getCameraBeautyPath();
        b.a(path);
        return path + "/";
    }

    public static String getCameraBeautyPath() {
        return CACHE_DIR + ".camerabeauty";
    }

    public static String getOutputVideoPath() {
        return getVideoCacheDirPath(AppContext.getApplication()) + File.separator + "output.mp4";
    }

    public static String getFastImagePath() {
        return CAMERA_DIR + createBeautyFileName() + "_fast" + IMAGE_EXTENSION;
    }

    /**
     * Nested inside the camera beauty folder as .camerabeauty/.FilterTmp/ under CACHE_DIR.
     */
    public static String getFilterTmpDir() {
        String dir = getCameraBeautyDir() + FILTER_TMP_SUFFIX;
        b.a(dir);
        return dir + "/";
    }

    public static String getMtxxPath() {
        String path = getBeautyDirPath() + ".mtxx";
        return path;
    }

    public static String getHelpSelfiePrefix() {
        return CAMERA_DIR + "HELP_SLEFIE_";
    }

    /**
     * Uses raw milliseconds instead of the formatted time, but shares the prefix returned by
     * getHelpSelfiePrefix.
     */
    public static String createHelpSelfieSavePath() {
        return CAMERA_DIR + "HELP_SLEFIE_" + System.currentTimeMillis() + "_save" + IMAGE_EXTENSION;
    }

    public static File getUilImageCacheDir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/cache" + File.separator + "uil-images");
    }

    public static String createVideoFileName() {
        // Shape: the video prefix, the formatted current time, then .mp4.
        String name = VIDEO_FILE_PREFIX + TimeFormatUtils.formatForFileName(System.currentTimeMillis()) + VIDEO_EXTENSION;
        return name;
    }

    public static String getMakeupStyleMaterialDir() {
        String dir = getFilesPath(AppContext.getApplication(), "makeup_style_material/");
        return dir;
    }

    /**
     * materialKey is appended directly, relying on the trailing slash of the material directory.
     */
    public static String getMakeupStyleMaterialPath(String materialKey) {
        return getMakeupStyleMaterialDir() + materialKey;
    }


    /**
     * Creates the folder with mkdirs when absent; the result of mkdirs is not checked.
     */
    public static String ensureVideosCacheDir() {

        File file = new File(VIDEOS_CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return VIDEOS_CACHE_DIR;
    }

    /**
     * Shared base for the _org, _save, _fast and _backup names; the time part comes from
     * TimeFormatUtils.formatForFileName.
     */
    public static String createBeautyFileName() {
        return APP_NAME + "_" + TimeFormatUtils.formatForFileName(System.currentTimeMillis());
    }

    public static String getOrgImagePath() {
        return CAMERA_DIR + createBeautyFileName() + "_org" + IMAGE_EXTENSION;
    }

    public static String getSaveImagePath() {
        return CAMERA_DIR + createBeautyFileName() + "_save" + IMAGE_EXTENSION;
    }

    public static String getPuzzleCacheDirPath() {
        return PUZZLE_CACHE_DIR;
    }

    /**
     * Returns an empty string for a null context. Otherwise it returns an _org.jpg path in the
     * app's pictures folder, falling back to upload_image under Android/data.
     */
    public static String getOriginalPicturePath(Context context){
        if (context == null) {
            return "";
        }

        File filesDir = context.getExternalFilesDir("DIRECTORY_PICTURES");

        if (filesDir == null) {
            filesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/upload_image");
        }

        return filesDir.getPath() + "/" + createBeautyFileName() + "_org" + IMAGE_EXTENSION;
    }

    public static String createTempVideoName() {
        return "temp_" + System.currentTimeMillis() + VIDEO_EXTENSION;
    }

    /**
     * Same _org name as getOrgImagePath, but with a .gif extension.
     */
    public static String getOrgGifPath(Context context) {
        return CAMERA_DIR + createBeautyFileName() + "_org.gif";
    }

    /**
     * 获取ar弹出图片存储路径
     */
    public static String getPopWindowDir(int stickerId) {
        // Returns null when the AR folder for the id cannot be resolved; for example, id 7 gives
        // ar_popwindow/7/pop_7.
        String dir = getArPopWindowPath(stickerId);

        if (dir == null) {
            return null;
        }

        return dir + "/pop_" + stickerId;
    }

    public static String getAdapterDir() {
        File file = new File(ADAPTER_CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return ADAPTER_CACHE_DIR;
    }

    public static String createCameraVideoPath() {
        String path = CAMERA_DIR;
        b.a(path);
        return path + createVideoFileName();
    }

    /**
     * A null filterCode returns the base studio_cache folder without calling b.a; otherwise the
     * code becomes a subfolder.
     */
    public static String getStudioCachePath(Context context, String filterCode) {
        File file = context.getExternalFilesDir("studio_cache");
        if (file == null) {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/files/studio_cache");
        }
        if (filterCode == null) {
            return file.getAbsolutePath();
        }
        String path = file.getAbsolutePath() + File.separator + filterCode;
        b.a(path);
        return path;
    }

    public static String getResourceUri(@DrawableRes int resourceId) {
        Resources resources = com.renvozo.library.k.d.b.c();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resourceId)
                + '/' + resources.getResourceTypeName(resourceId)
                + '/' + resources.getResourceEntryName(resourceId);
    }

    /**
     * ar弹出图片使用的缓存目录
     */
    public static String getImagePath(int atomId) {
        String dir = getArPopWindowPath(atomId);

        if (dir == null) {
            return null;
        }
        return dir + "/image_" + atomId;
    }

    /**
     * Returns null when the AR folder cannot be resolved; otherwise the last segment is the value
     * k.a.a returns for url.
     */
    public static String getHashedCachePath(int atomId, String url) {
        String dir = getArPopWindowPath(atomId);

        if (dir == null) {
            return null;
        }

        return dir + "/" + com.renvozo.library.k.a.a(url);
    }

    /**
     * 获取ar_serial目录
     *
     * @return 返回"/storage/sdcard/BeautyPlus/.ar_business/ar_serial"
     */
    public static String getArSerialDir() {
        // Returns null when b.a returns null for the folder.
        File file = b.a(AR_SERIAL_DIR);

        if(file == null) {
            return null;
        }

        return file.getAbsolutePath();
    }

    /**
     * 获取推送目录
     */
    public static String getPushDirPath(int atomId) {
        // Null from getArSerialDir is passed on; otherwise the result is push_ plus atomId inside
        // ar_serial.
        String dir = getArSerialDir();
        if (dir == null) {
            return null;
        }
        return dir + "/push_" + atomId;
    }

    /**
     * 获取ar目录
     * @param atomId
     * @return 返回"/storage/sdcard/BeautyPlus/.ar_business/ar_popwindow/{atomId}"
     */
    public static String getArPopWindowPath(int atomId) {
        File file = b.a(AR_POPWINDOW_DIR + "/" + atomId);

        if(file == null) {
            return null;
        }

        return file.getAbsolutePath();
    }

    public static String createVideoCoverPath() {
        // The name is fixed, so every call points to the same Video_Cover.jpg in the videos cache.
        String path = ensureVideosCacheDir() + File.separator + "Video_Cover.jpg";
        Debug.b("kpl log", "TempVideoCoverPath = " + path);
        return path;
    }

    public static String getAvatarPath(Context context) {
        if (context == null) {
            return "";
        }

        File filesDir = context.getExternalFilesDir("avatar_cache");

        if (filesDir == null) {
            filesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/avatar_cache");
        }

        // The avatar.jpg name is fixed, so calls return the same file for a given folder.
        return filesDir.getPath() + "/avatar.jpg";
    }

    /**
     * name becomes a subfolder of the filter temp folder, returned with a trailing slash.
     */
    public static String getTempSubDir(String name) {
        String dir = getFilterTmpDir() + name;
        b.a(dir);
        return dir + "/";
    }

    public static String getAssetUri(String fileName) {
        // Prefixes the android_asset file scheme to a path relative to the assets folder.
        return "file:///android_asset/" + fileName;
    }
}
