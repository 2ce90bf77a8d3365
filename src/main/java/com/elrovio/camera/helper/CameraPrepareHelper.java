package com.elrovio.camera.helper;

import com.elrovio.camera.CameraConfig;
import com.elrovio.camera.control.CameraHelper;

/**
 * Gets the camera ready before a screen that opens it: a fresh camera session and the picture
 * folder in place.
 */
public class CameraPrepareHelper {

    private static final CameraPrepareHelper INSTANCE = new CameraPrepareHelper();

    public static CameraPrepareHelper getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        CameraHelper.getInstance().reset();
        CameraConfig.init();
    }
}
