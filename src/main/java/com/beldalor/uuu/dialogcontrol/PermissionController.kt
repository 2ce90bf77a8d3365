/*
 * Shows a permission explanation dialog listing four items and plugs it into the DialogController
 * flow. The constructor builds one PermissionDialog that is kept for the controller's whole life.
 * isCanShow requires both a stored preference flag and PermissionUtils reporting a pending
 * request. showTheDialog displays the dialog unless the activity is finishing. When the dialog
 * closes, its dismiss listener clears the shown and requested flags and reports the permission
 * controller type to the dialog listener, and that callback is how callers learn this dialog is
 * done.
 */
package com.beldalor.uuu.dialogcontrol

import android.content.DialogInterface
import app.core.base.AppContext
import core.data.prefs.DebugSettings
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.PermissionUtils
import com.elrovio.util.ResUtil
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.permission.PermissionBean
import com.drarerix.photomaker.camera.makeuplus.filter.permission.PermissionDialog

class PermissionController(context: BaseActivity) : DialogController() {
    override fun getControllerType(): Int = ControllerType.permission

    val context: BaseActivity
    private val permissionDialog: PermissionDialog

    init {
        this.context = context
        // createDialog hands context to the dialog builder, so context has to be assigned on the
        // line above first.
        permissionDialog = createDialog()
    }

    private fun createDialog(): PermissionDialog {
        // The entries appear in list order, and each pairs an icon with a title and message that
        // are resolved to strings once, when the controller is built.
        val permissions = ArrayList<PermissionBean>()
        permissions.add(PermissionBean(R.drawable.permission_sdcard_ic, ResUtil.getString(R.string.permission_item1_title), ResUtil.getString(R.string.permission_item1_msg)))
        permissions.add(PermissionBean(R.drawable.permission_read_ic, ResUtil.getString(R.string.permission_item2_title), ResUtil.getString(R.string.permission_item2_msg)))
        permissions.add(PermissionBean(R.drawable.permission_camera_ic, ResUtil.getString(R.string.permission_item3_title), ResUtil.getString(R.string.permission_item3_msg)))
        permissions.add(PermissionBean(R.drawable.permission_audio_ic, ResUtil.getString(R.string.permission_item4_title), ResUtil.getString(R.string.permission_item4_msg)))
        val builder = PermissionDialog.PermissionDialogBuilder(context)
        builder.setTitle(R.string.tips)
        builder.setSubtitle(R.string.permission_alert_subtitle)
        // An outside touch cannot close the dialog, but cancelable stays true.
        builder.setCanceledOnTouchOutside(false)
        builder.setPermissions(permissions)
        builder.setCancelable(true)
        builder.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface) {
                // This runs when the dialog closes, including through the positive button's
                // dismiss, so both flags are reset and the controller callback fires from this one
                // place.
                DebugSettings.setPermissionDialogShown(AppContext.getAppContext(), false)
                DebugSettings.setPermissionRequested(AppContext.getAppContext(), false)
                getDialogListener().onDialogDismiss(getControllerType())
            }
        })
        // This listener only dismisses, and the flag reset and controller callback come from the
        // dismiss listener set above.
        builder.setPositiveButton(R.string.permission_btn_text, PermissionCancelListener)
        return builder.create()
    }

    private object PermissionCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
        }
    }

    override fun isCanShow(): Boolean {
        // Both checks must pass: if the preference says the dialog is needed but no permission
        // request is pending, the result is false.
        return DebugSettings.isPermissionDialogNeeded(AppContext.getAppContext()) && PermissionUtils.needsPermissionRequest()
    }

    override fun isShowing(): Boolean = permissionDialog.isShowing

    override fun showTheDialog() {
        // On a finishing activity the call does nothing and nothing is queued for later.
        if (!CameraSupportUtils.isActivityFinishing(context)) {
            permissionDialog.show()
        }
    }
}
