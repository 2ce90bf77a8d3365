/*
 * Drives one float between 0 and 1 with a ValueAnimator and passes each frame's value to a caller
 * block. curEndPosition records the last value reached, so a reversal or a new call picks up where
 * the previous run stopped. setState jumps to either end without animating.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.animation.ValueAnimator
import com.elrovio.util.ViewUtils

class RepeatAnimator {

    private var startPosition = 0f
    private var curEndPosition = 0f
    private var endPosition = 1.0f

    private var animatorTime = 200L
    private var animator: ValueAnimator? = null

    fun setAnimateTime(time: Long): RepeatAnimator {
        this.animatorTime = time
        // The new time also applies to an animator that already exists, not only to later ones.
        animator?.duration = time
        return this
    }

    fun setState(isEndState: Boolean) {
        if (isEndState) {
            startPosition = 1f
            endPosition = 0f

            curEndPosition = 1f
        } else {
            startPosition = 0f
            endPosition = 1f

            curEndPosition = 0f
        }
    }

    fun animate(formStartOrEnd: Boolean, block: (value: Float) -> Unit) {
        doAnimator(formStartOrEnd, block)
    }

    private inline fun doAnimator(isGoEnd: Boolean, crossinline block: (value: Float) -> Unit) {
        if (animator != null && animator?.isRunning == true) animator?.cancel()
        // Starts from the last emitted value. Reversing at 0.4 toward 0 runs from 0.4 to 0 over
        // the full animatorTime, not a scaled share of it.
        this.startPosition = this.curEndPosition
        this.endPosition = if (isGoEnd) 1f else 0f
        // When the value already sits at the target, as with animate(true) after setState(true),
        // nothing runs and the block is not called.
        if (this.curEndPosition == this.endPosition) return
        animator = ValueAnimator.ofFloat(curEndPosition, endPosition).setDuration(animatorTime)
        animator?.addUpdateListener {
            val floatValue = it.animatedValue as Float
            // Updated on every frame, so cancelAnim leaves the last frame's value in place for the
            // next animate.
            curEndPosition = floatValue
            block(floatValue)
        }
        animator?.start()
    }

    fun isRunning() = ViewUtils.orDefault(animator?.isRunning, false)

    fun cancelAnim() {
        animator?.cancel()
    }
}
