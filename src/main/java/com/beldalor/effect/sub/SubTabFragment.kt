/*
 * Base fragment for sub-tabs that fade and slide sideways when switched. onCreate takes the
 * ImageStudioViewModel scoped to the host activity, so every sub-tab on that activity shares one
 * instance. animateIn calls afterAnimateIn when the entry ends. animateOut calls beforeAnimateOut
 * before anything else, even when there is no view, and hides the fragment through the given
 * FragmentManager when the exit ends.
 */
package com.beldalor.effect.sub

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.hfghfghfghfghfg.ImageStudioViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.share.BottomFunctionFragment

open class SubTabFragment : BottomFunctionFragment() {

    companion object {
        /**
         * A 20 dp offset, converted to pixels once when the companion object loads.
         */
        val animOffset = DensityUtils.dpToPxFloat(20f)
    }

    lateinit var studioViewModel: ImageStudioViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val act = hostActivity
        // The cast throws if the host activity is not a BaseActivity.
        studioViewModel = ViewModelProviders.of(act as BaseActivity).get(ImageStudioViewModel::class.java)
    }

    /**
     * With fromLeft set, the view starts at -20 dp with alpha 0, then after a 150 ms delay moves
     * to 0 and full alpha over 200 ms.
     */
    open fun animateIn(fromLeft: Boolean) {
        val view = view
        if (view != null) {
            view.alpha = 0f
            view.translationX = if (fromLeft) -animOffset else animOffset
            // Clearing the listener before cancel keeps an exit that is cut short from hiding this
            // fragment as it enters.
            view.animate().setListener(null).cancel()
            view.animate().setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    afterAnimateIn()
                }
            }).alpha(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationX(0f)
                .setStartDelay(150)
                .setDuration(200)
                .start()
        }
    }

    /**
     * The exit mirrors the entry: with fromLeft set, the view leaves toward +20 dp over 200 ms
     * with no delay.
     */
    open fun animateOut(fragmentManager: FragmentManager, fromLeft: Boolean) {
        beforeAnimateOut()
        val view = view
        if (view != null) {
            view.alpha = 1f
            view.translationX = 0f
            view.animate().setListener(null).cancel()
            view.animate().setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Commits at once, and also works after the state has been saved.
                    fragmentManager.beginTransaction().hide(this@SubTabFragment).commitNowAllowingStateLoss()
                }
            }).setInterpolator(AccelerateDecelerateInterpolator())
                .setStartDelay(0)
                .alpha(0f)
                .translationX(if (fromLeft) animOffset else -animOffset)
                .setDuration(200)
                .start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun afterAnimateIn() {}

    open fun beforeAnimateOut() {}
}
