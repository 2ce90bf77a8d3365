package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty

import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment

/**
 * The beauty tab of the effect panel.
 */
class BeautyFragment : BaseBottomSubFragment() {

    companion object {
        /** Beauty type 0 is none; every other type has a level panel (15, acne, an on/off one). */
        @JvmStatic
        fun isSuspendBeautyType(beautyType: Int): Boolean = beautyType != 0
    }
}
