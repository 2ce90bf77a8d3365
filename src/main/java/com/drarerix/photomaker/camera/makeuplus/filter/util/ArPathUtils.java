package com.drarerix.photomaker.camera.makeuplus.filter.util;

import android.content.Context;

import java.io.File;

/**
 * Where AR materials are kept: one folder per material number under the AR material folder.
 */
public class ArPathUtils {

    private static final String AR_MATERIAL_DIR = "ar_material";

    /** The AR material folder, ending with a separator. */
    public static String getArMaterialDir(Context context) {
        File dir = new File(context.getFilesDir(), AR_MATERIAL_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
