package com.elrovio.camera.mvp.base

/**
 * What the camera's ARCore session reports to the main camera screen.
 */
interface MainCameraComponent {

    /** Shows or hides the undo button of ARCore painting. */
    fun showOrDismissPainUndoButton(isShow: Boolean)

    /** Shows the ARCore tip of that type; 0 hides it. */
    fun showArCoreTips(tipsType: Int)

    fun onArCoreOutputFpsUpdate(fps: Int)
}
