package com.beldalor.camera.cover.bottomFunction

import androidx.lifecycle.LifecycleOwner

/**
 * Base of the pages shown inside a bottom function panel (sub pages and suspend panels). The
 * panel calls the animation hooks around showing and hiding the page; onSupportInvisible runs
 * whenever the page leaves the screen.
 */
open class BaseBottomSubFragment : BaseBottomFragment() {

    /** Whether the page is on screen now, as the panel sees it. */
    class SupportVisibleHelper(private val fragment: BaseBottomSubFragment) {
        val isSupportVisible: Boolean
            get() = fragment.isAdded && !fragment.isHidden && fragment.isScreenActive
    }

    val fragmentSupportVisibleHelper = SupportVisibleHelper(this)

    /** The owner the page's observers live with: its view. */
    val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    open fun onSupportInvisible() {
    }

    open fun beforeShowAnimation() {
    }

    open fun afterShowAnimation() {
    }

    open fun beforeHideAnimation() {
    }

    open fun afterHideAnimation() {
    }

    /** Brings the page in: the action (which shows it) runs at once, then the page fades in. */
    open fun animateIn(action: () -> Unit) {
        action()
        view?.let {
            it.animate().cancel()
            it.alpha = 0f
            it.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        }
    }

    /** Takes the page out: it fades out, then the action (which hides it) runs. */
    open fun animateOut(action: () -> Unit) {
        val v = view
        if (v == null || !isAdded) {
            action()
            return
        }
        v.animate().cancel()
        v.animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
            v.alpha = 1f
            action()
        }.start()
    }

    override fun onHide() {
        super.onHide()
        onSupportInvisible()
    }

    companion object {
        private const val ANIMATION_DURATION = 150L
    }
}
