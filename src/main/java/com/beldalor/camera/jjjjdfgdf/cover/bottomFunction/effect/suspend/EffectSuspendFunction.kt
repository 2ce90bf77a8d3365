package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend

import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment

/**
 * The panel shown above the effect panel for the effect applied last: its fragment, found again
 * in the panel's child fragments by tag.
 */
enum class EffectSuspendFunction(val tag: String, val fgClass: Class<out BaseBottomSubFragment>) {
    Beauty("SUSPEND_BEAUTY", BeautySuspendFragment::class.java),
    BeautyAcne("SUSPEND_BEAUTY_ACNE", BeautyAcneSuspendFragment::class.java),
    Filter("SUSPEND_FILTER", FilterSuspendFragment::class.java),
    Look("SUSPEND_LOOK", LookSuspendFragment::class.java)
}
