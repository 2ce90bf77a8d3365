package com.beldalor.camera.jjjjdfgdf

import com.jalvilin.palte.bean.ArMaterial

/**
 * The AR material running on the camera, and the strokes painted with an ARCore paint material.
 */
class ArController {

    var currentMaterial: ArMaterial? = null

    private var paintStrokes = 0

    fun onPaintStroke() {
        paintStrokes++
    }

    /** Removes the last painted stroke; false when there is none. */
    fun undoPaint(): Boolean {
        if (paintStrokes == 0) {
            return false
        }
        paintStrokes--
        return true
    }
}
