/*
 * Bottom-panel fragment base whose two open hooks, runWhenCreated and runWhenResumed, by default
 * run the given action at once on the calling thread, so subclasses can override them to change
 * when it runs.
 */
package com.beldalor.camera.cover.bottomFunction

import android.os.Bundle
import android.view.View
import com.drarerix.photomaker.camera.makeuplus.filter.share.BottomFunctionFragment

open class BaseBottomFragment : BottomFunctionFragment() {

    open fun runWhenCreated(action: () -> Unit) {
        action()
    }

    open fun runWhenResumed(action: () -> Unit) {
        action()
    }

    /**
     * fragment视图创建
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * These four animation hooks do nothing here and are still open, so subclasses that override
     * them keep working.
     */
    @Deprecated(message = "不建议使用,动画很难分布控制在fragment切换的动画", replaceWith = ReplaceWith("animateOut"))
    open fun doAnimateOut() {
    }

    @Deprecated(message = "不建议使用,动画很难分布控制在fragment切换的动画", replaceWith = ReplaceWith("animateIn"))
    open fun doAnimateIn() {
    }

    @Deprecated(message = "不建议使用,动画很难分布控制在fragment切换的动画", replaceWith = ReplaceWith("animateOut"))
    open fun startAnimateOut() {
    }

    @Deprecated(message = "不建议使用,动画很难分布控制在fragment切换的动画", replaceWith = ReplaceWith("animateIn"))
    open fun startAnimateIn() {
    }

}
