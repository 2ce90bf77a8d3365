/* Replacement for the maker's web library's file helper: where an image saved from a web page goes. */
package com.jalvilin.browshow.utils;

import android.os.Environment;

import java.io.File;

import app.core.base.AppContext;

public final class b {

    private b() {
    }

    /** A new JPEG path in the app's pictures folder. */
    public static String b() {
        File dir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(AppContext.getContext().getFilesDir(), "pictures");
        }
        dir.mkdirs();
        return new File(dir, "web_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
