/*
 * Makes image files visible to gallery apps through the platform media store. addToGallery first
 * inserts a row for the path into the external images table and then broadcasts a media-scanner
 * request for the same path. Each step catches its own exceptions, so a failure in the insert does
 * not stop the broadcast.
 */
package com.beldalor.hjkhjkhjkhj.patchedworld.device;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.renvozo.library.util.Debug.Debug;

public class MediaStoreUtil {

    private static final String TAG = "a";

    public static void scanFile(String path, Context context) {
        try {
            Uri uri = Uri.parse("file://" + path);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        } catch (Exception e) {
            Debug.b(e);
        }
    }

    public static void addToGallery(String path, Context context) {
        insertImage(path, context);
        scanFile(path, context);
    }

    public static Uri insertImage(String path, Context context) {
        Uri result = null;

        try {
            // The name is the text after the last slash, e.g. "/x/y/p.jpg" gives "p.jpg"; a path
            // with no slash is kept whole because lastIndexOf returns -1.
            String name = path.substring(path.lastIndexOf("/") + 1);

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, name);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);

            // For one manufacturer name, compared case-insensitively, the row is inserted without
            // a MIME type.
            if (!("Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            }

            values.put(MediaStore.Images.ImageColumns.DATA, path);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());

            // result stays null when the insert returns null or throws.
            result = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
