/*
 * Runs the given callback once an animation ends, first removing all listeners from that animator.
 */
package com.beldalor.effect.sub

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class OnAnimationEndListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        animation?.removeAllListeners()
        callback.invoke()
    }
}
