package com.beldalor.fgdfg;

import android.app.Activity;
import android.content.Intent;

import com.beldalor.easyeditor.PhotoSweetEditorActivity;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the photo editor on a picture: one picked in the album, or (for a p_edit link) a file or
 * a picture of the app's assets.
 */
public class PhotoEditLauncher {

    public static final String SOURCE_ALBUM = "album";
    public static final String SOURCE_LINK = "p_edit";

    /**
     * The album's pick. The camera's settings the album was started with go along; a reselect
     * (the editor asked for another photo) closes the album behind the editor.
     */
    public void launch(Activity activity, CAImageInfo info, int from, boolean reselect) {
        Intent intent = new Intent(activity, PhotoSweetEditorActivity.class);
        intent.putExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA, info.getImagePath());
        intent.putExtra(PhotoSweetEditorActivity.SOURCE_EXTRA, SOURCE_ALBUM);
        intent.putExtra(AlbumActivity.EXTRA_FROM, from);
        Intent launch = activity.getIntent();
        if (launch != null) {
            copyExtra(launch, intent, "EXTRA_CAMERA_PARAMS_MODEL");
            copyExtra(launch, intent, "EXTRA_FILTER_PARAMS_MODEL");
            copyExtra(launch, intent, "KEY_WEB_ENTITY");
        }
        activity.startActivity(intent);
        if (reselect) {
            activity.finish();
        }
    }

    private static void copyExtra(Intent from, Intent to, String key) {
        if (from.hasExtra(key)) {
            to.putExtra(key, from.getSerializableExtra(key));
        }
    }

    /**
     * A link's picture: path is a file, or else the name of a picture among the assets, which is
     * copied to the cache first.
     */
    public static void launch(Activity activity, String path, WebEntity entity) {
        String file = path;
        if (!new File(path).isFile()) {
            file = copyAsset(activity, path);
            if (file == null) {
                return;
            }
        }
        PhotoSweetEditorActivity.startWithWebEntity(activity, file, SOURCE_LINK, entity);
    }

    private static String copyAsset(Activity activity, String name) {
        File out = new File(activity.getCacheDir(), new File(name).getName());
        if (out.isFile() && out.length() > 0) {
            return out.getAbsolutePath();
        }
        try (InputStream in = activity.getAssets().open(name); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }
}
