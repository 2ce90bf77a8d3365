/*
 * Runs the relight panel: it makes sure the relight material is on the device, then attaches a
 * RelightProcessor and drives it from a slider and a movable light layer. onGlResourceInit chooses
 * the path. If the material is already there, onInitEffect runs at once. Otherwise a download
 * starts, possibly after a dialog, and the EventBus handler calls onInitEffect once the download
 * finishes. The slider and the layer callback both reach the processor through the nullable
 * autoProcessor, so input that arrives before setup is ignored. effectResult holds the alpha that
 * is reported on confirm.
 */
package com.beldalor.hfghfghfghfghfg.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.elrovio.comic.widget.ProgressDialog
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.DelayUtils
import com.elrovio.util.DialogUtils
import com.elrovio.util.hide
import com.elrovio.util.show
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.dialog.common.ConfirmListener
import com.elrovio.widget.dialog.common.DialogCancelListener
import com.beldalor.hfghfghfghfghfg.ThemeColorHelper
import com.beldalor.hfghfghfghfghfg.effect.AutoManualResult
import com.beldalor.hfghfghfghfghfg.effect.PurchaseStatHelper
import com.beldalor.hfghfghfghfghfg.layer.RelightLayer
import com.beldalor.hfghfghfghfghfg.processor.RelightProcessor
import com.beldalor.effect.sub.SubModuleEnum
import com.beldalor.sfdfsdfsd.utils.DownloadModel
import com.beldalor.sfdfsdfsd.utils.RelightModelHelper
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentStudioRelightBinding
import com.drarerix.photomaker.camera.makeuplus.filter.util.NetUtil
import app.ui.base.BindingDialog
import core.base.config.RelightSettings
import core.common.app.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelightFragment : BaseSubFragment<AutoManualResult>() {

    override var panelHeight = ThemeColorHelper.defaultPanelHeight()

    /**
     * Holds the slider alpha for the Relight sub-module. onInitEffect, the seek bar listener and
     * onClickConfirm all read or write it.
     */
    override var effectResult = AutoManualResult(SubModuleEnum.Relight)

    private lateinit var mViewBinding: FragmentStudioRelightBinding

    /**
     * Lazy, so the dialog is built on first access. The isShowing checks in the download event
     * handler also count as access and build it.
     */
    private val downloadProgressDialog: ProgressDialog by lazy {
        ProgressDialog(mActivity, R.style.updateDialog)
    }

    /**
     * Stays null until onInitEffect runs, and every use goes through ?., so slider or light-point
     * changes before then do nothing.
     */
    var autoProcessor: RelightProcessor? = null
    /**
     * Assigned in onCreateView; onInitEffect calls bindResult on it, so onInitEffect must not run
     * before the view is created.
     */
    private lateinit var relightLayer: RelightLayer

    /**
     * Adds the processor and binds the layer to the detected facial features, then defers the view
     * work through DelayUtils.post. This method is called directly from onGlResourceInit and
     * through queueEvent from the download handler.
     */
    private fun onInitEffect() {
        val processor = RelightProcessor()
        addEffectProcessor(processor)
        // 数据保存到蒙版层
        relightLayer.bindResult(mainEffectResult.detectResult.facialFeature)
        autoProcessor = processor
        DelayUtils.post {
            val rect = mainEffectResult.detectResult.facialFeature.getFace().getNormalizedFaceRect(0)
            // The face rect is normalized, so a face must span more than 20% of the width. For
            // example, 0.25 enables the effect, while 0.15 shows the unavailable toast and locks
            // the slider.
            if (rect.width() > 0.2F) {
                // The default strength is 65, which the seek bar listener turns into a processor
                // alpha of 0.65.
                effectResult.setAutoEffectAlphaAt(65)
                mViewBinding.seekBar.setProgress(effectResult.getAutoEffectAlphaAt(), true)
                // The guide is shown only the first time, because the flag is cleared before it
                // appears. Later runs show the mask instead.
                if (RelightSettings.isUserGuideNeeded(mActivity)) {
                    RelightSettings.setUserGuideNeeded(mActivity, false)
                    showUserGide()
                } else {
                    relightLayer.showMask(true)
                }
            } else {
                ToastUtils.show(R.string.beauty_face_unavailable_tip)
                mViewBinding.seekBar.isSeekEnable = false
            }
        }

    }

    /**
     * Posted through DelayUtils. Cancelling the dialog also stops the download and closes the
     * panel through cancelCurrent. The isShowing guard keeps repeat calls from showing it twice.
     */
    private fun showDownloadProcess() {
        DelayUtils.post {
            downloadProgressDialog.setCancelListener(DialogInterface.OnCancelListener {
                downloadProgressDialog.dismiss()
                RelightModelHelper.getInstance().cancelDownload(mActivity)
                cancelCurrent()
            })
            downloadProgressDialog.setMessage(mActivity.getString(R.string.beauty_update_material))
            if (!downloadProgressDialog.isShowing) {
                downloadProgressDialog.show()
            }
        }
    }

    /**
     * Asks before downloading. Because setCancelable is false, the user must pick one of the two
     * buttons.
     */
    private fun showUpdateDialog() {
        if (DialogUtils.isActivityInvalid(mActivity)) {
            return
        }
        AlertDialogHelper.ConfirmDialogBuilder()
                .setContent(mActivity.getString(R.string.beauty_material_update_message))
                .setPositiveText(getString(R.string.beauty_material_update_ok))
                .setCancelable(false)
                .setPositiveListener(object : ConfirmListener {
                    override fun onConfirm(dialog: BindingDialog<*>) {
                        // Downloads only if the com.renvozo.library.k.h.a.a(mActivity) check
                        // passes and the material is still missing. Otherwise a second dialog
                        // offers only an acknowledge button, which closes the panel.
                        if (com.renvozo.library.k.h.a.a(mActivity) && !RelightSettings.isMaterialDownloaded(mActivity)) {
                            showDownloadProcess()
                            RelightModelHelper.getInstance().startDownload()
                        } else {
                            AlertDialogHelper.ConfirmDialogBuilder()
                                    .setContent(mActivity.getString(R.string.beauty_material_update_not_net))
                                    .setPositiveText(mActivity.getString(R.string.ar_i_know))
                                    .setCancelable(true)
                                    .setPositiveListener(object : ConfirmListener {
                                        override fun onConfirm(dialog: BindingDialog<ViewDataBinding>?) {
                                            cancelCurrent()
                                            dialog!!.dismiss()
                                        }
                                    })
                                    .create()
                                    .showOnTopActivity()
                        }
                        // The first dialog is dismissed in both branches, after any second dialog
                        // has been shown.
                        dialog.dismiss()
                    }
                })
                .setNegativeText(getString(R.string.beauty_material_update_cancel))
                .setNegativeListener(object : DialogCancelListener {
                    override fun onCancel(dialog: BindingDialog<*>?) {
                        cancelCurrent()
                        dialog?.dismiss()
                    }

                })
                .create()
                .showOnTopActivity()
    }

    /**
     * Blinks the guide text by animating its alpha 1→0→1 over 800 ms. With repeatCount 1 this runs
     * twice, 1600 ms in total. Three seconds after the animation ends, a simulated click closes
     * the guide.
     */
    private fun showUserGide() {
        val animator = ValueAnimator.ofFloat(1f, 0f, 1f)
        animator.duration = 800
        animator.repeatCount = 1
        animator.addUpdateListener { animation -> mViewBinding.tvLightGuide.alpha = animation.animatedValue as Float }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                DelayUtils.postDelayed({
                    mViewBinding.rlUserGuide.performClick()
                }, 3000)
            }
        })
        val relativeLayout = mViewBinding.rlUserGuide
        relativeLayout.show()
        // A real tap and the delayed performClick share this handler: it stops the blink, hides
        // the guide and hides the mask layer.
        relativeLayout.setOnClickListener {
            animator.cancel()
            relativeLayout.hide()
            relightLayer.showMask(false)
        }
        animator.start()

    }

    /**
     * Ignores the view passed in and always animates frameLayout; animateOut does the same.
     */
    override fun animateIn(animationView: View?, action: () -> Unit) {
        super.animateIn(mViewBinding.frameLayout, action)
    }

    override fun animateOut(animationView: View?, action: () -> Unit) {
        super.animateOut(mViewBinding.frameLayout, action)
    }

    /**
     * The contrast control is hidden while the panel animates and shown again in afterAnimateIn.
     * The guide starts hidden and appears only through showUserGide.
     */
    override fun beforeAnimateIn() {
        mViewBinding.contrast.hide()
        mViewBinding.rlUserGuide.hide()
    }

    /**
     * Logs the final slider value and purchase state under "beaurelightyes" before the base
     * confirm runs.
     */
    override fun onClickConfirm() {
        hashMapOf<String, String>(
            "打光滑竿值" to effectResult.getAutoEffectAlphaAt().toString(),
            "是否购买" to PurchaseStatHelper.getPurchaseState(effectResult, false)
        ).run {
            StatisticsAgent.onEvent("beaurelightyes", this)
            super.onClickConfirm()
        }
    }

    /**
     * Decides how setup starts. With material present, the effect starts now. On Wi-Fi, the
     * download starts without asking. If only the com.renvozo.library.k.h.a.a check passes, the
     * update dialog asks first. Otherwise a notice closes the panel when acknowledged.
     */
    override fun onGlResourceInit() {
        if (RelightSettings.isMaterialDownloaded(mActivity)) {
            onInitEffect()
        } else {
            if (NetUtil.isWifiConnected(mActivity)) {
                showDownloadProcess()
                RelightModelHelper.getInstance().startDownload()
            } else if (com.renvozo.library.k.h.a.a(mActivity)) {
                showUpdateDialog()
            } else {
                AlertDialogHelper.ConfirmDialogBuilder()
                        .setContent(mActivity.getString(R.string.beauty_material_update_not_net))
                        .setPositiveText(mActivity.getString(R.string.ar_i_know))
                        .setCancelable(true)
                        .setPositiveListener(object : ConfirmListener {

                            override fun onConfirm(dialog: BindingDialog<ViewDataBinding>?) {
                                cancelCurrent()
                                dialog!!.dismiss()
                            }

                        })
                        .create()
                        .showOnTopActivity()
            }
        }
    }

    /**
     * The processor is released after the base release; it remains referenced in autoProcessor.
     */
    override fun onGlResourceRelease() {
        super.onGlResourceRelease()
        autoProcessor?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so download events reach this fragment
        // only between the two.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Creates and adds the light layer before the binding is inflated. Its update callback
        // moves the light point and requests a render, which does nothing until autoProcessor
        // exists.
        MovableView = false
        relightLayer = RelightLayer(mActivity).also { addLayer(it) }.apply {
            imageUpdateListener = { x, y ->
                autoProcessor?.setLightPoint(x, y)
                autoProcessor?.requestRender()
            }
        }
        mViewBinding = FragmentStudioRelightBinding.inflate(inflater)
        mViewBinding.fragment = this
        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The panel's cancel and confirm buttons.
        mViewBinding.imageView.setOnClickListener { cancelCurrent() }
        mViewBinding.imageViewSecond.setOnClickListener { onClickConfirm() }
        // Only user drags are stored in effectResult, but every change, programmatic ones
        // included, updates the processor. Progress is divided by 100, so 40 becomes an alpha of
        // 0.4.
        mViewBinding.seekBar.addOnProgressChangeListener(object : XSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                if (fromUser) {
                    effectResult.setAutoEffectAlphaAt(progress)
                }
                autoProcessor?.setAlpha(progress / 100f)
                autoProcessor?.requestRender()
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun afterAnimateIn() {
        mViewBinding.contrast.show()
    }

    override fun beforeAnimateOut() {
        mViewBinding.contrast.hide()
    }

    /**
     * Runs on the main thread. It returns early if the activity is finishing, if the model is not
     * a RelightDownloadModel, or if the name does not match the relight material string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelightMaterialDownloadEvent(downloadEvent: DownloadModel.OnZipDownloadEvent) {
        mActivity?.let {
            if (it.isFinishing) {
                return
            }
            if (downloadEvent.model !is RelightModelHelper.RelightDownloadModel) {
                return
            }
            val name = downloadEvent.model.name
            if (name == it.getString(R.string.relight_online_materials)) {
                // status 3: finished, 1: downloading, 2: failed
                if (downloadEvent.model.status == 3) {
                    // The downloaded flag is saved first so the next onGlResourceInit skips the
                    // download. Setup is then passed to queueEvent instead of being run inside
                    // this handler.
                    RelightSettings.setMaterialDownloaded(mActivity, true)
                    if (downloadProgressDialog.isShowing) {
                        downloadProgressDialog.dismiss()
                    }
                    queueEvent(this::onInitEffect)
                } else if (downloadEvent.model.status == 1) {
                    if (downloadProgressDialog.isShowing) {
                        downloadProgressDialog.setProgress((downloadEvent.model as RelightModelHelper.RelightDownloadModel).progress)
                    }
                } else if (downloadEvent.model.status == 2) {
                    // The failure toast appears only while the progress dialog is up, but the
                    // panel closes either way.
                    if (downloadProgressDialog.isShowing) {
                        downloadProgressDialog.dismiss()
                        ToastUtils.show(R.string.download_failed)
                    }
                    cancelCurrent()
                }
            }
        }
    }
}
