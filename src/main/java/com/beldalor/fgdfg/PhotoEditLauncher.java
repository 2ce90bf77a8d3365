package com.beldalor.fgdfg;

import android.app.Activity;

import com.beldalor.easyeditor.PhotoSweetEditorActivity;
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a picture for editing: one picked in the album in the photo studio; for a p_edit link a
 * file or a picture of the app's assets in the easy editor.
 */
public class PhotoEditLauncher {

    public static final String SOURCE_LINK = "p_edit";

    /**
     * The album's pick opens the photo studio, with the album's from; a reselect (the studio asked
     * for another photo) closes the album behind it.
     */
    public void launch(Activity activity, CAImageInfo info, int from, boolean reselect) {
        PhotoSweetStudioActivity.start(activity, info.getImagePath(), from);
        if (reselect) {
            activity.finish();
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
