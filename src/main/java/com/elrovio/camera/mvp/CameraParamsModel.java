package com.elrovio.camera.mvp;

import java.io.Serializable;

/**
 * The camera's settings at the moment of a shot, handed from the camera to the album (extra
 * "EXTRA_CAMERA_PARAMS_MODEL") and on to the photo view.
 */
public class CameraParamsModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
