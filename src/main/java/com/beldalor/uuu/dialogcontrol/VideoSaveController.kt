/*
 * Offers to keep a pending video by copying it from the path stored in DebugSettings to a new
 * camera video path and deleting the source. The confirm dialog is built in init, and the field is
 * set to null on dismiss. isShowing and showTheDialog both rebuild it when that field is null.
 * isCanShow needs the feature enabled, a save type of 2 and an existing file at the stored path.
 * showTheDialog clears the stored path before showing, but the confirm listener keeps the path it
 * captured when the dialog was built.
 */
package com.beldalor.uuu.dialogcontrol

import androidx.databinding.ViewDataBinding
import app.ui.base.BindingDialog
import core.data.prefs.DebugSettings
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.ResUtil
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.dialog.common.ConfirmListener
import com.elrovio.widget.dialog.common.DialogCancelListener
import com.renvozo.library.kit.io.FileUtils
import com.renvozo.shortcut.R
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import java.io.IOException

class VideoSaveController(context: BaseActivity) : DialogController() {
    override fun getControllerType(): Int = ControllerType.videoSave

    val context: BaseActivity
    private var saveDialog: AlertDialogHelper?

    init {
        this.context = context
        saveDialog = createDialog()
    }

    private fun createDialog(): AlertDialogHelper {
        // The path is read once here and captured by FileSaveListener, so a dialog built earlier
        // keeps its old path even if the preference changes.
        val path = DebugSettings.getVideoSavePath()
        val confirmDialogBuilder = AlertDialogHelper.ConfirmDialogBuilder()
        confirmDialogBuilder.setContent(ResUtil.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.feed_back_prompt_save_video))
            .setConfirmText(ResUtil.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.confirm_save))
            .setConfirmListener(FileSaveListener(path))
            .setDismissListener { bindingDialog -> saveDialog = null }
            .setCancelable(false)
            .setCancelText(ResUtil.getString(R.string.cancel))
            .setCancelListener(CancelListener)
        return confirmDialogBuilder.build()
    }

    private class FileSaveListener(// 要保存的本地视频文件path
        private val path: String
    ) : ConfirmListener {
        override fun onConfirm(bindingDialog: BindingDialog<ViewDataBinding>) {
            try {
                // The source file is deleted only if copyFile returns without an IOException;
                // either way the dialog is dismissed afterwards.
                FileUtils.copyFile(path, StoragePaths.createCameraVideoPath())
                FileUtils.deleteFile(path)
            } catch (e: IOException) {
            }
            bindingDialog.dismiss()
        }
    }

    private object CancelListener : DialogCancelListener {
        override fun onCancel(obj: BindingDialog<*>) {
            // Cancel only closes the dialog and leaves the source video file on disk.
            obj.dismiss()
        }
    }

    override fun isCanShow(): Boolean =
        DebugSettings.isVideoSaveEnabled()
            && DebugSettings.getVideoSaveType() == 2
            && FileUtils.isFileExists(DebugSettings.getVideoSavePath())

    override fun isShowing(): Boolean {
        if (saveDialog == null) {
            saveDialog = createDialog()
        }
        // Only the fragment's visibility is checked here.
        return saveDialog != null && saveDialog!!.isVisible
    }

    override fun showTheDialog() {
        if (saveDialog == null) {
            saveDialog = createDialog()
        }
        if (!CameraSupportUtils.isActivityFinishing(context) && isNewHomeContext()) {
            // The preference is cleared before the dialog appears, so the confirm action relies on
            // the path captured when the dialog was built.
            DebugSettings.setVideoSavePath(null)
            saveDialog?.showOnTopActivity()
        }
    }
}
