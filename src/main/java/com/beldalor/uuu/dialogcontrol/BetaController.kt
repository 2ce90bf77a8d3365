/*
 * Shows the beta-tips dialog as one step of a ControllerChain, gated by a debug setting. When the
 * dialog is dismissed it hands control back to the chain, so the next showable controller after
 * type4 gets its turn.
 */
package com.beldalor.uuu.dialogcontrol

import android.content.DialogInterface
import core.data.prefs.DebugSettings
import app.core.base.AppContext
import com.elrovio.util.CameraSupportUtils
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.util.BetaTipsDialog

class BetaController(private val context: BaseActivity) : DialogController() {
    private val dialog: BetaTipsDialog = BetaTipsDialog(context)

    override fun getControllerType(): Int {
        return ControllerType.type4
    }

    override fun isCanShow(): Boolean {
        return DebugSettings.isBetaTipsEnabled(AppContext.getContext())
    }

    override fun isShowing(): Boolean {
        return dialog.isShowing()
    }

    override fun showTheDialog() {
        // Nothing is shown for an invalid host activity or while the dialog is already up, and in
        // those cases the chain is not advanced either.
        if (!CameraSupportUtils.isActivityInvalid(context)) {
            if (!dialog.isShowing()) {
                dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(di: DialogInterface) {
                        getChain().showNextAfter(getControllerType())
                    }
                })
                dialog.show()
            }
        }
    }

    fun getContext(): BaseActivity {
        return context
    }

    fun getDialog(): BetaTipsDialog {
        return dialog
    }
}
