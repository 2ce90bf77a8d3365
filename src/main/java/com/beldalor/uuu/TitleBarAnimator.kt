/*
 * Fades the home title bar out when the content list scrolls past a small offset, and back in when
 * it returns near the top. The scroll handler flips isScaleState and starts at most one 300 ms
 * alpha animation. That animation begins from the bar's current alpha, so a reversal mid-fade
 * continues smoothly.
 */
package com.beldalor.uuu

import android.animation.ValueAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drarerix.photomaker.camera.makeuplus.filter.binding.NewHomeBinding as ActivityNewHomeBinding

/**
 * 顶部标题栏动画
 */
class TitleBarAnimator(val viewBinding: ActivityNewHomeBinding) {

    private var animator: ValueAnimator? = null
    /**
     * Last alpha written by the animator, where 1 means fully shown. It keeps its in-between value
     * if the animation is cancelled.
     */
    private var curPosition = 1.0f
    private var startPosition = 1.0f
    private var endPosition = 0.0f

    /**
     * True while the bar is shown or fading in. It stops the animation from restarting on every
     * scroll callback.
     */
    var isScaleState = true

    /**
     * 执行动画，titlebar栏显示/隐藏效果
     *
     * @param isStart 显示/隐藏
     */
    private fun animateTitleBar(isStart: Boolean) {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }

        // Example: a hide cancelled at 0.4 makes the next show run from 0.4 to 1. The duration
        // stays 300 ms for any distance, and equal ends return without animating.
        startPosition = curPosition
        endPosition = if (isStart) 1.0f else 0.0f
        if (startPosition == endPosition) {
            return
        }
        animator = ValueAnimator.ofFloat(startPosition, endPosition).setDuration(300).apply {
            addUpdateListener { animator: ValueAnimator ->
                val percent = animator.animatedValue as Float
                curPosition = percent
                viewBinding.titleBar.apply {
                    alpha = percent
                    // GONE only at exactly 0, so the bar takes no layout space once it is fully
                    // hidden.
                    visibility = if (percent == 0.0f) View.GONE else View.VISIBLE
                }
            }
        }
        animator?.start()
    }


    fun onHomeContentScrollChange(
        recyclerView: RecyclerView
    ) {
        val dy = recyclerView.computeVerticalScrollOffset()
        // The offset is in pixels: at 10 the bar stays, at 11 it hides.
        if (dy > 10) {
            if (isScaleState) {
                isScaleState = !isScaleState
                animateTitleBar(false)
            }
        } else {
            if (!isScaleState) {
                isScaleState = !isScaleState
                animateTitleBar(true)
            }
        }
    }
}
