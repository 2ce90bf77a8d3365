package com.elrovio.camera.ar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;

/**
 * Opens the camera on its AR group (extra EXTRA_OPEN_AR_GROUP). Given the AR group's model, the
 * camera is on screen already: it is not started again, and the selected AR material is cleared
 * so the group opens on its list.
 */
public class ArLauncher {

    public static final String EXTRA_OPEN_AR_GROUP = "EXTRA_OPEN_AR_GROUP";

    private static final ArLauncher INSTANCE = new ArLauncher();

    public static ArLauncher getInstance() {
        return INSTANCE;
    }

    private ArLauncher() {
    }

    public void open(Context context, ArViewModel viewModel) {
        if (context == null) {
            return;
        }
        if (viewModel != null) {
            viewModel.clearMaterial();
            return;
        }
        Intent intent = new Intent(context, CameraXPhotoSweetActivity.class);
        intent.putExtra(EXTRA_OPEN_AR_GROUP, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
