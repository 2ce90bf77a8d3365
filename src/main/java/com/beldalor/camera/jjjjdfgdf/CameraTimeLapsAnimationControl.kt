package com.beldalor.camera.jjjjdfgdf

import android.view.View
import android.widget.ImageView

/**
 * The running indicator of the camera preview: shown and turned a step on each frame-rate
 * update above 0, hidden when the preview gives no frames.
 */
class CameraTimeLapsAnimationControl(private val view: ImageView) {

    companion object {
        private const val STEP_DEGREES = 30f
    }

    fun update(fps: Int?) {
        if (fps == null || fps <= 0) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.rotation = (view.rotation + STEP_DEGREES) % 360f
    }
}
