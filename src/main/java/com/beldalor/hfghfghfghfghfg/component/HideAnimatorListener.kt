/*
 * Hides the view through ViewUtils.hide when the animation it listens to ends, including when that
 * animation is cancelled.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.elrovio.util.ViewUtils

internal class HideAnimatorListener(private val view: View) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        ViewUtils.hide(view)
    }
}
