/*
 * Shows a fragment-based user data privacy consent dialog, only on the googleplay channel and only
 * while the stored flag says it is needed. The BDialog is not built in init; showTheDialog first
 * looks for an existing fragment by TAG in the activity's fragment manager and builds a new one
 * only if none is found. Agreeing stores the agreement, dismisses the dialog and reports this
 * controller type to the dialog listener. Declining finishes the tracked activities and kills the
 * process, so no dismiss callback is sent on that path.
 */
package com.beldalor.uuu.dialogcontrol

import android.os.Process
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingDialog
import core.data.prefs.DebugSettings
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.ResUtil
import com.elrovio.widget.dialog.common.BDialog
import com.elrovio.widget.dialog.common.ConfirmListener
import com.elrovio.widget.dialog.common.DialogCancelListener
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker

class UserDataPrivacyDialog(context: BaseActivity) : DialogController() {
    override fun getControllerType(): Int {
        return ControllerType.userDataPrivacy
    }

    val context: BaseActivity
    /**
     * This stays null until showTheDialog first runs, and until then isShowing returns false.
     */
    private var dialog: BDialog? = null


    init {
        this.context = context
    }

    private fun createDialog(): BDialog {
        val builder = BDialog.Builder()
            .setTitle(null)
            .setContent(ResUtil.getString(R.string.user_data_privacy_dailog_content))
            .setPositiveText(ResUtil.getString(R.string.user_data_privacy_dailog_agree))
            .setPositiveListener(object : ConfirmListener {
                override fun onConfirm(bindingDialog: BindingDialog<ViewDataBinding>) {
                    // Both preferences are written before the dialog is dismissed and the next
                    // controller is notified.
                    DebugSettings.setUserDataPrivacyDialogShown(false)
                    DebugSettings.setUserDataPrivacyAgreed(true)
                    bindingDialog.dismiss()
                    getDialogListener().onDialogDismiss(getControllerType())
                }
            })
            .setNegativeText(ResUtil.getString(R.string.user_data_privacy_dailog_disagree))
            .setNegativeListener(ExitOnDeclineListener)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
        return builder.build()
    }

    override fun isCanShow(): Boolean {
        return DebugSettings.isUserDataPrivacyNeeded() && "googleplay" == CameraSupportUtils.getChannel(context)
    }

    override fun isShowing(): Boolean {
        // Since && binds tighter than ||, this is true when either the fragment is visible or its
        // underlying dialog window is showing; with no dialog yet both sides are false.
        return dialog != null && dialog!!.isVisible || dialog?.dialog != null && dialog!!.dialog!!.isShowing
    }

    override fun showTheDialog() {
        if (!CameraSupportUtils.isActivityFinishing(context)) {
            // Reusing the fragment found under TAG, for example one restored after the activity
            // was recreated, avoids adding a second copy.
            dialog = context.supportFragmentManager.findFragmentByTag(TAG) as BDialog?
            if (dialog == null) {
                dialog = createDialog()
            }
            // Showing is skipped while the fragment is already added or visible, and after state
            // is saved, when a fragment transaction would throw IllegalStateException.
            if (!dialog!!.isAdded && !dialog!!.isVisible && !dialog!!.isStateSaved) {
                dialog!!.show(context.supportFragmentManager, TAG)
            }
        }
    }

    private object ExitOnDeclineListener : DialogCancelListener {
        override fun onCancel(bindingDialog: BindingDialog<ViewDataBinding>) {
            bindingDialog.dismiss()
            // Every tracked activity is finished before the process is killed, and no dismiss
            // callback reaches the dialog listener.
            ActivityTracker.getInstance().finishAll()
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        const val TAG = "UserDataPrivacyDialog"
    }

}
