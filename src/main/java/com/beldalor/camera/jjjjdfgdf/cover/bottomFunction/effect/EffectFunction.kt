/*
 * Lists the four effect tabs. Each entry pairs a tag, two string resources and the bottom
 * sub-fragment class that shows the tab. targetFgClass picks the fragment class to open: Filter
 * chooses between its two classes through an A/B check, and the other entries return their one
 * class.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraNewFilterFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupHorizontalFragment
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper

enum class EffectFunction(
    var tag: String,
    var drawableResId: Int,
    var nameResId: Int, var fgClass: Class<out BaseBottomSubFragment?>? = null, var fgClass2: Class<out BaseBottomSubFragment?>? = null
) {
    Look("LOOK", R.string.if_effect_tab_look, R.string.camera_look, LookFragment::class.java),
    Beauty("BEAUTY", R.string.if_effect_tab_beauty, R.string.camera_beauty, BeautyFragment::class.java),
    Makeup("MAKEUP", R.string.if_effect_tab_makeup, R.string.camera_makeup, MakeupHorizontalFragment::class.java),
    Filter("FILTER", R.string.if_effect_tab_filter, R.string.camera_filter, CameraFilterFragment::class.java,CameraNewFilterFragment::class.java);


    /**
     * Computed on every read, so a change in the A/B result takes effect the next time a tab is
     * opened.
     */
    val targetFgClass: Class<out BaseBottomSubFragment?>
       get() {
            // Only Filter sets fgClass2; for it, the new filter fragment is used when
            // isFilterAEnabled() is true and the older one otherwise.
            if (this == EffectFunction.Filter) {
                return if (AbTestHelper.isFilterAEnabled()) {
                    fgClass2!!
                } else {
                    fgClass!!
                }
            }
            // Look, Beauty and Makeup set only fgClass, so the non-null assertion holds for them.
            return fgClass!!
        }

}
