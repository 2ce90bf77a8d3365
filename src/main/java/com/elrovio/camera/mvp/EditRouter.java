package com.elrovio.camera.mvp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.beldalor.easyeditor.PhotoSweetEditorActivity;

/** Opens the editor on a picture, the edited result to be written to output. */
public class EditRouter {

    public static final String SOURCE = "edit_router";

    /**
     * @param extras more extras for the editor, or null
     */
    public static void startEdit(Activity activity, Uri output, Bundle extras, String imagePath) {
        Intent intent = new Intent(activity, PhotoSweetEditorActivity.class);
        intent.putExtra(PhotoSweetEditorActivity.IMAGE_PATH_EXTRA, imagePath);
        intent.putExtra(PhotoSweetEditorActivity.SOURCE_EXTRA, SOURCE);
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
