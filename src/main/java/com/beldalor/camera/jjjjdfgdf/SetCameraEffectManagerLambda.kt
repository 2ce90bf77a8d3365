/*
 * Maps a recording flag to the render proxy of the held CameraEffectManager: true calls
 * onRecordStart and false calls onRecordStop, and the helper is fetched again on each call.
 */
package com.beldalor.camera.jjjjdfgdf

internal class SetCameraEffectManagerLambda(private val cameraEffectManager: CameraEffectManager) :
    (Boolean) -> Unit {

    override fun invoke(recording: Boolean) {
        if (recording) {
            cameraEffectManager.cameraHelper().renderProxy().onRecordStart()
        } else {
            cameraEffectManager.cameraHelper().renderProxy().onRecordStop()
        }
    }

}
