/*
 * Builds paths under the app's external ar_material folder. When getExternalFilesDir returns null,
 * it falls back to a fixed path under the external storage root.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

public class ArStoragePath {

    /**
     * 获取diy文件夹目录
     */
    public static String getArDiyDirectory(@NonNull Context context) {
        // Ends with a slash, as in base/ardiy_file/. Nothing here creates the folder.
        return getArMaterialDirectory(context) + "/ardiy_file/";
    }

    private static String getArMaterialDirectory(@NonNull Context context) {
        File file = context.getExternalFilesDir("ar_material");
        if (file == null) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.drarerix.photomaker.camera.makeuplus.filter/ar_material";
            file = new File(path);
        }
        return file.getPath();
    }
}
