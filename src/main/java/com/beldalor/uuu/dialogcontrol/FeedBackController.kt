/*
 * Offers crash feedback after a recorded crash: isCanShow reads the crash flags and then clears
 * them. showTheDialog displays a non-cancelable dialog over the top activity only when the host is
 * valid and the top activity is the new home. Confirming dismisses the dialog and opens
 * ConfirmActivity, and the cancel button opens crash feedback. Dismissal drops the dialog
 * reference, so the next isShowing or showTheDialog builds a fresh one.
 */
package com.beldalor.uuu.dialogcontrol

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingDialog
import core.data.prefs.DebugSettings
import com.jalvilin.palte.confirm.ConfirmActivity
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.ResUtil
import com.elrovio.util.TimeUtils
import com.elrovio.widget.dialog.common.ADialog
import com.elrovio.widget.dialog.common.ConfirmListener
import com.elrovio.widget.dialog.common.DialogCancelListener
import com.elrovio.widget.dialog.common.DialogDismissListener
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R

class FeedBackController(private val context: BaseActivity) : DialogController() {
    private var dialog: ADialog? = buildDialog()

    private fun buildDialog(): ADialog {
        val dialog: ADialog = ADialog.Builder()
            .setContent(ResUtil.getString(R.string.feed_back_prompt_crash_occur))
            .setTitle(ResUtil.getString(R.string.feed_back))
            .setConfirmListener(object : ConfirmListener {
                /**
                 * 确认事件
                 */
                override fun onConfirm(dialog: BindingDialog<ViewDataBinding?>?) {
                    dialog?.dismiss()
                    getContext().startActivity(
                        Intent(
                            getContext(),
                            ConfirmActivity::class.java
                        )
                    )
                }
            })
            .setDismissListener(object : DialogDismissListener {
                /**
                 * 隐藏事件处理
                 */
                override fun onDismiss(dialog: BindingDialog<ViewDataBinding?>?) {
                    setDialog(null)
                }
            })
            .setCancelable(false)
            .setCancelText(ResUtil.getString(R.string.feed_back_complaint))
            .setCancelListener(object : DialogCancelListener {
                /**
                 * 取消事件
                 */
                override fun onCancel(dialog: BindingDialog<ViewDataBinding?>?) {
                    GoFunctionUtils.openCrashFeedback(getContext())
                }
            })
            .setAutoDismiss(true)
            .build()
        return dialog
    }

    fun setDialog(dialog: ADialog?) {
        this.dialog = dialog
    }

    override fun getControllerType(): Int {
        return ControllerType.type6
    }

    override fun isCanShow(): Boolean {
        // Because && binds tighter than ||, crash type 1 qualifies on its own, while type 2 also
        // needs the call on the crash log path to return false; any other type never qualifies.
        val canShow = DebugSettings.isCrashOccurred() && !DebugSettings.isCrashPromptDisabled() && (
                DebugSettings.getCrashType() == 1 ||
                        DebugSettings.getCrashType() == 2 && !com.renvozo.library.k.g.b.m(DebugSettings.getCrashLogPath()))
        // 重置崩溃提示状态
        DebugSettings.setCrashState(false, false)
        // The reset runs on every call, whatever the verdict, so the result comes from the values
        // read before it. With type 1 and an enabled prompt, this call returns true even though
        // the type is now 0.
        DebugSettings.setCrashType(0)
        return canShow
    }

    override fun isShowing(): Boolean {
        if (dialog == null) {
            dialog = buildDialog()
        }
        // A dialog cleared by the dismiss listener is rebuilt first, so visibility is read from a
        // new ADialog instead of a null reference.
        return dialog?.isVisible() ?: false
    }

    override fun showTheDialog() {
        if (dialog == null) {
            dialog = buildDialog()
        }
        if (!CameraSupportUtils.isActivityInvalid(context) && isNewHomeContext()) {
            // The prompt time is recorded whenever the guards pass, even if the dialog is already
            // visible and is not shown again.
            DebugSettings.setFeedbackPromptTime(TimeUtils.getCurrentTime())
            if (dialog?.isVisible() == false) {
                dialog?.showOnTopActivity()
            }
        }
    }

    fun getContext(): BaseActivity {
        return context
    }

    fun getDialog(): ADialog? {
        return dialog
    }
}
