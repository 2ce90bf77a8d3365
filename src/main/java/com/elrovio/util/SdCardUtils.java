/*
 * Checks external storage mount state and free space, and creates directories and files under the
 * external storage root. getAvailableSpaceMb reports whole megabytes, or -1 when storage is
 * unmounted or StatFs fails, and the threshold checks compare against it with a strict
 * greater-than, so -1 fails them all. The directory constants are computed once, when the class is
 * loaded.
 */
package com.elrovio.util;

import android.os.Environment;
import android.os.StatFs;

import com.renvozo.library.kit.io.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.common.app.toast.ToastUtils;

import java.io.File;

/**
 * @description SD卡状态工具类
 */

public class SdCardUtils {

    /**
     * Read once at class load, so a later change of the storage directory is not picked up.
     */
    private static final String EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath();

    private static final String APP_DIR = EXTERNAL_STORAGE_DIR + "/BeautyPlus";

    public static final String TEMP_DIR = APP_DIR + "/.temp";

    /**
     * Threshold for checkSdCard; isDiskFull and hasEnoughSpace use 10 MB instead.
     */
    private static final int MIN_SPACE_MB = 25;

    /**
     * SD卡检测
     */
    public static boolean checkSdCard() {
        // The unmounted case is checked first and shows its own toast. Otherwise, for example,
        // exactly 25 MB free still fails because hasSpaceAtLeast is strict, and shows the
        // insufficient-space toast.
        boolean canTransact = true;
        if (!isSdCardMounted()) {
            ToastUtils.show(R.string.sdcard_unable);
            canTransact = false;

        } else if (!hasSpaceAtLeast(MIN_SPACE_MB)) {
            ToastUtils.show(R.string.sdcard_space_insufficient);
            canTransact = false;
        }
        return canTransact;
    }


    public static boolean killSelf() {
        // Terminates the app's own process by its pid.
        android.os.Process.killProcess(android.os.Process.myPid());
        return true;
    }

    /**
     * 能否读取外部存储的可用空间
     */
    private static boolean canReadAvailableSpace() {
        // -1 is the only negative result, so true means storage is mounted and StatFs could be
        // read.
        return getAvailableSpaceMb() >= 0;
    }

    public static String getUriTempPath() {
        String outPath = null;
        // Null when the temp directory cannot be created, so callers get a null path.
        File tempFile = FileUtils.createDir(TEMP_DIR);
        if (tempFile != null) {
            outPath = tempFile.getAbsolutePath() + "/uri.tmp";
        }

        return outPath;

    }

    public static String getTestFilePath() {
        return EXTERNAL_STORAGE_DIR + "/test.txt";
    }

    /**
     * 磁盘是否不可用：未挂载或剩余空间不足时返回true
     */
    public static boolean isDiskFull() {
        boolean isDiskFull = false;
        // An unmounted card counts as full; otherwise 10 MB or less free also counts as full.
        if (!isSdCardMounted()) {
            isDiskFull = true;
        } else {
            if (!hasSpaceAtLeast(10)) {
                isDiskFull = true;
            }
        }
        return isDiskFull;
    }

    public static boolean hasEnoughSpace() {
        return hasSpaceAtLeast(10);
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    public static boolean isStorageAccessible() {
        return canReadAvailableSpace();
    }

    /**
     * 获取SD卡可用容量（MB）
     *
     * @return SD卡存在返回容量大小，否则返回-1
     */
    public static long getAvailableSpaceMb() {
        long sum = -1;
        try {
            // 取得sdcard文件路径
            if (Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())) {
                File path = Environment.getExternalStorageDirectory();
                StatFs statfs = new StatFs(path.getPath());
                // 获取SDCard上每个block的SIZE
                long nBlockSize = statfs.getBlockSizeLong();
                // 获取可供程序使用的Block的数量
                sum = statfs.getAvailableBlocksLong() * nBlockSize / 1024 / 1024;
                if (CameraSupportUtils.isBetaVersion()) {
                    Debug.d("剩余内存", "-sum-->" + sum);
                }
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
        return sum;
    }

    public static boolean hasSpaceAtLeast(int desiredSpaceMb) {
        // Strict comparison: exactly the requested amount counts as not enough.
        return getAvailableSpaceMb() > desiredSpaceMb;
    }

    public static String createDirIfAbsent(String dirPath) {
        final boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        // When storage is not mounted nothing is created, and the path is still returned
        // unchanged.
        if (sdCardExist) {
            File dir = new File(dirPath);

            // 创建文件夹
            if (!dir.exists()) {
                if (dir.mkdirs()) {
                    createFileIfAbsent(dirPath);
                }
            } else {
                createFileIfAbsent(dirPath);
            }
        }
        return dirPath;
    }


    private static void createFileIfAbsent(String dir) {
        try {
            // 在指定路径创建文件
            File file = new File(dir);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
    }

    /**
     * 检测sd卡上指定空余的空间是否足够
     *
     * @param nSize 容量大小（MB）
     * @return 是否足够
     */
    public static boolean isSpaceEnough(int nSize) {
        boolean bRet = false;
        // Unmounted storage returns false before the space check runs.
        if (isSdCardMounted()) {
            if (hasSpaceAtLeast(nSize)) {
                bRet = true;
            } else {
                bRet = false;
            }

        }

        return bRet;
    }

    public static void makeDirs(String path) {
        File dir = new File(path);

        if (!dir.exists()) {
            // The mkdirs result is ignored, so callers must not assume the directory exists
            // afterwards.
            dir.mkdirs();
        }
    }

}
