/* Replacement for the maker's web library's system helper: media scan of a saved file, and a toast. */
package com.jalvilin.browshow.utils;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import app.core.base.AppContext;

public final class g_2 {

    private g_2() {
    }

    public static void c(String path) {
        MediaScannerConnection.scanFile(AppContext.getContext(), new String[]{path}, null, null);
    }

    public static void d(String text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
