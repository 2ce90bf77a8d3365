package com.elrovio.camera.mvp;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

/**
 * What a screen does with a picture it has just written: MediaStore learns of the file, and the
 * screen returns it to its caller (the path under "saveUri", the uri as the result's data).
 */
public class MediaHelper {

    public static final String EXTRA_SAVE_URI = "saveUri";

    /**
     * @param extras more result extras, or null
     * @param path   the saved file
     */
    public static void onImageSaved(Activity activity, Uri uri, Bundle extras, String path) {
        if (activity == null) {
            return;
        }
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null, null);
        Intent result = new Intent();
        result.setData(uri);
        if (extras != null) {
            result.putExtras(extras);
        }
        result.putExtra(EXTRA_SAVE_URI, path);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
