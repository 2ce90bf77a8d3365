package com.elrovio.camera.arcore.tips

import androidx.annotation.IntDef

/**
 * The tips shown while an ARCore material runs. 0 hides the tip.
 */
class ArCoreTipsType {

    @IntDef(NONE, LOOKING_SPACE, TAP_AND_MOVE, TAP_SCREEN, MOVE_AROUND, DISPLAY_MODEL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val NONE = 0
        const val LOOKING_SPACE = 1
        const val TAP_AND_MOVE = 3
        const val TAP_SCREEN = 4
        const val MOVE_AROUND = 5
        const val DISPLAY_MODEL = 6
    }
}
