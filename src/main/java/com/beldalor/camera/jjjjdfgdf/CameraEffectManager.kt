package com.beldalor.camera.jjjjdfgdf

import com.elrovio.camera.control.CameraHelper

/**
 * The effects of the main camera screen, applied through the shared camera session.
 */
class CameraEffectManager(private val helper: CameraHelper = CameraHelper.getInstance()) {

    fun cameraHelper(): CameraHelper = helper
}
