/*
 * Base type for one step of the dialog chain. Subclasses report a type id, whether they may show
 * and whether they are showing, and they display their own dialog. The chain registered through
 * setChain lets them advance it after dismissal.
 */
package com.beldalor.uuu.dialogcontrol

import com.beldalor.uuu.PickHomeActivity
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker as ActivityStackManager

abstract class DialogController {
    /**
     * Set by ControllerChain.addController; calling getChain before that throws, because the
     * lateinit property is still uninitialized.
     */
    private lateinit var controllerChain: ControllerChain

    /*
      控制器类型
      * */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ControllerType {
        companion object {
            var type1 = 1
            var type2 = 2
            var type3 = 3
            var type4 = 4 // 内测申请
            var type5 = 5
            var type6 = 6 // feed back
            var type7 = 7
            var type8 = 8
            var type9 = 9
            var protocol = 10
            var userDataPrivacy = 11
            var permission = 12
            var videoSave = 13
        }
    }

    fun setChain(controllerChain: ControllerChain) {
        this.controllerChain = controllerChain
    }

    /**
     * True only when the tracker's top activity is a PickHomeActivity.
     */
    fun isNewHomeContext(): Boolean {
        return ActivityStackManager.getInstance().getTopActivity() is PickHomeActivity
    }

    fun getChain(): ControllerChain {
        return controllerChain
    }

    /** Told when a controller's dialog closes: the chain goes on to the next showable one. */
    interface DialogListener {
        fun onDialogDismiss(controllerType: Int)
    }

    /**
     * Each call builds a new listener that continues the chain after the type it is given.
     */
    fun getDialogListener(): DialogListener = object : DialogListener {
        override fun onDialogDismiss(controllerType: Int) {
            getChain().showNextAfter(controllerType)
        }
    }

    abstract fun getControllerType(): Int

    abstract fun isCanShow(): Boolean

    abstract fun isShowing(): Boolean

    abstract fun showTheDialog()
}
