/*
 * Holds dialog controllers keyed by type and shows at most one at a time, in registration order.
 * showFirstAvailable starts from the top, and each controller's dismissal calls showNextAfter to
 * continue from that controller's own position.
 */
package com.beldalor.uuu.dialogcontrol

import android.util.SparseArray

import java.util.ArrayList

/**
 * 主页弹窗 告知 优先级
 */
class ControllerChain {

    private val controllers = SparseArray<DialogController>()
    private val controllerOrder = ArrayList<Int>() // 控制器顺序


    private fun hasShowingController(): Boolean {
        for (type in controllerOrder) {
            val controller = controllers[type]
            if (controller != null && controller.isShowing()) {
                return true
            }
        }
        return false
    }

    fun addController(controller: DialogController): ControllerChain {
        controller.setChain(this)
        controllers.put(controller.getControllerType(), controller)
        // Re-adding a type replaces the stored controller but keeps the position where that type
        // was first registered.
        if (!controllerOrder.contains(controller.getControllerType())) {
            controllerOrder.add(controller.getControllerType())
        }
        return this
    }

    fun showFirstAvailable() {
        // Keeps the chain from starting while any registered dialog is visible.
        if (hasShowingController()) return
        for (type in controllerOrder) {
            val controller = controllers[type]
            if (controller != null && controller.isCanShow()) {
                controller.showTheDialog()
                return
            }
        }
    }

    fun showNextAfter(controllerType: Int) {
        val index = controllerOrder.indexOf(controllerType)
        // Unknown types and the last type end the chain; for example, with order [4, 6],
        // showNextAfter(4) tries 6 and showNextAfter(6) returns at once.
        if (index == -1 || index >= controllerOrder.size - 1) return
        for (i in index + 1 until controllerOrder.size) {
            val type = controllerOrder[i]
            val controller = controllers[type]
            if (controller != null && controller.isCanShow()) {
                controller.showTheDialog()
                return
            }
        }
    }
}
