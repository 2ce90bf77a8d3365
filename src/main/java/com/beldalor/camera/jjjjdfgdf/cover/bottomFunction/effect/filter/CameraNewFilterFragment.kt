package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.renvozo.library.util.display.DensityUtils

/**
 * The filter tab in the filter list test: the list takes the whole panel, and the effect tabs
 * slide out of the way while it shows.
 */
class CameraNewFilterFragment : NormalFilterFragment() {

    companion object {
        /** How far the tabs and the page before slide left when this page comes in: one screen. */
        @JvmStatic
        fun slideDistance(): Int = DensityUtils.getScreenWidth()
    }
}
