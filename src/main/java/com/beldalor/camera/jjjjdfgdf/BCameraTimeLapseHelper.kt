package com.beldalor.camera.jjjjdfgdf

/**
 * Time-lapse recording: of the preview frames, one in every [speed] is recorded.
 */
class BCameraTimeLapseHelper {

    var speed: Int = 1
        set(value) {
            field = if (value < 1) 1 else value
            frameCount = 0
        }

    private var frameCount = 0

    /** Called for each preview frame; true when this frame is recorded. */
    fun keepFrame(): Boolean {
        val keep = frameCount % speed == 0
        frameCount++
        return keep
    }
}
