package com.beldalor.camera.cover.bottomFunction

/**
 * Base of the pages shown inside a bottom function panel (sub pages and suspend panels). The
 * panel calls the animation hooks around showing and hiding the page; onSupportInvisible runs
 * whenever the page leaves the screen.
 */
open class BaseBottomSubFragment : BaseBottomFragment() {

    open fun onSupportInvisible() {
    }

    open fun afterShowAnimation() {
    }

    open fun beforeHideAnimation() {
    }

    open fun afterHideAnimation() {
    }

    override fun onHide() {
        super.onHide()
        onSupportInvisible()
    }
}
