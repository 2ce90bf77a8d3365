/*
 * Makes saved media files known to the media store and finds content Uris for pictures. scanFile
 * hands one file to the media scanner with a MIME type guessed from its extension. insertVideo
 * writes a video's metadata row directly. getUri looks a picture up by its file path and falls
 * back to AppLauncher's share Uri when no row matches. A failing content resolver gives null or
 * that fallback instead of an exception.
 */
package com.elrovio.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Makes saved pictures and videos known to the media store.
 */
public class MediaUtils {

    private MediaUtils() {
    }

    private static String mimeType(String path) {
        int dot = path.lastIndexOf('.');
        // The extension is the text after the last dot, lower-cased so "IMG.JPG" maps the same as
        // "img.jpg". A path with no dot looks up an empty extension.
        String ext = dot >= 0 ? path.substring(dot + 1).toLowerCase() : "";
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    /** Has the media scanner read the file. */
    public static void scanFile(String path, Context context) {
        if (path == null || context == null) {
            return;
        }
        // The null callback means the caller is not told when the scan finishes.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path},
                new String[]{mimeType(path)}, null);
    }

    /** Adds the video with its duration (ms) and size {width, height} to the media store. */
    @SuppressWarnings("deprecation")
    public static Uri insertVideo(String path, int durationMillis, int[] size, Context context) {
        if (path == null || context == null) {
            return null;
        }
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // File.length() is 0 for a file that does not exist, so such a row records size 0.
        values.put(MediaStore.Video.Media.SIZE, file.length());
        // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Video.Media.DURATION, durationMillis);
        // Width and height are written only when the array holds both. A null or shorter array
        // leaves them unset.
        if (size != null && size.length >= 2) {
            values.put(MediaStore.Video.Media.WIDTH, size[0]);
            values.put(MediaStore.Video.Media.HEIGHT, size[1]);
        }
        try {
            return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The media store's content Uri of the picture at path, or else the app's FileProvider Uri of it. */
    @SuppressWarnings("deprecation")
    public static Uri getUri(String path, Context context) {
        if (path == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        // The cursor is closed by try-with-resources. The path must match the DATA column exactly,
        // and the first matching row's id is appended to the images Uri.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } catch (RuntimeException e) {
            // no media store entry
        }
        return com.elrovio.util.common.AppLauncher.getShareUri(context, path);
    }
}
