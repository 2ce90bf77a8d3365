/*
 * Presents the protocol agreement dialog and starts post-consent work once the user agrees. The
 * dialog is built once in init. Its link callback opens ProdgdfgdActivity and passes on the
 * callback's boolean as an intent extra. The agree callback stores SIM operator info, runs
 * StartupAdTask through UseCaseHandler, records protocol and privacy acceptance, initialises
 * statistics and logs events. Dismissing the dialog and reporting to the dialog listener are
 * posted to a handler rather than done inline. isCanShow depends only on the stored protocol flag.
 */
package com.beldalor.uuu.dialogcontrol

import android.content.Intent
import app.core.base.AppContext
import core.data.prefs.DebugSettings
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.startup.StartupAdTask
import com.weltetix.camerabeauty.sweetcamera.rwerwe.ProdgdfgdActivity
import com.elrovio.push.NotificationBarPush
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.statistics.StatisticsManager
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.DelayUtils
import com.elrovio.widget.ProtocalDialog
import com.elrovio.widget.SimCardUtils
import core.data.config.AppConfig
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler

class ProtocolController(context: BaseActivity) : DialogController() {
    val context: BaseActivity
    private val protocolDialog: ProtocalDialog

    init {
        this.context = context
        protocolDialog = createDialog()
    }

    override fun getControllerType(): Int = ControllerType.protocol

    private fun createDialog(): ProtocalDialog =
        ProtocalDialog.Builder()
            .setLinkClickListener { isTermsOfService ->
                val intent = Intent(context, ProdgdfgdActivity::class.java)
                intent.putExtra("IS_TERMS_OF_SERVICE_OR_USER_PROTOCOL", isTermsOfService)
                context.startActivity(intent)
            }
            .setAgreeListener { isNotEuRegion ->
                AppConfig.setSimInfo(AppContext.getApplication(), SimCardUtils.getSimOperator(AppContext.getAppContext()))
                // The launching intent's EXTRA_SCHEME extra goes into the startup params. The
                // nullable cast passes null when the extra is absent, and an extra of another type
                // would throw ClassCastException.
                val serializableExtra = context.intent.getSerializableExtra("EXTRA_SCHEME") as NotificationBarPush?
                val params = StartupAdTask.StartupParams(serializableExtra, true, false)
                UseCaseHandler.getInstance().execute(StartupAdTask(), params, null)
                DebugSettings.setProtocolAccepted(AppContext.getAppContext(), true)
                DebugSettings.setPrivacyAccepted(AppContext.getAppContext(), true)
                // Statistics is initialised only after both acceptance flags are stored, and
                // before the privacy_yes event is sent.
                StatisticsManager.getInstance().init(AppContext.getAppContext())
                StatisticsAgent.onEvent("privacy_yes")
                // This branch runs when the callback's flag is false: it logs whether a SIM card
                // is present and sets the USER_SELECT_NO_EURO_AREA preference to true.
                if (!isNotEuRegion) {
                    StatisticsAgent.onEvent("confim_eu_region_user", "sim卡状态", if (SimCardUtils.hasSimCard(AppContext.getAppContext())) "有" else "无")
                    DebugSettings.putBoolean(AppContext.getAppContext(), "USER_SELECT_NO_EURO_AREA", true)
                }
                // Posting defers the dismiss and the controller callback to a later message on the
                // DelayUtils handler, so they run after every step of this agree callback has
                // finished.
                DelayUtils.getHandler().post(object : Runnable {
                    override fun run() {
                        protocolDialog.dismiss()
                        getDialogListener().onDialogDismiss(getControllerType())
                    }
                })
            }
            .build(context)

    override fun isCanShow(): Boolean = DebugSettings.isProtocolNeeded(AppContext.getAppContext())

    override fun isShowing(): Boolean = protocolDialog.isShowing

    override fun showTheDialog() {
        if (!CameraSupportUtils.isActivityFinishing(context)) {
            protocolDialog.show()
            // The impression event is logged only when show is actually called, not when the
            // activity is finishing.
            StatisticsAgent.onEvent("privacy_imp")
        }
    }

}
