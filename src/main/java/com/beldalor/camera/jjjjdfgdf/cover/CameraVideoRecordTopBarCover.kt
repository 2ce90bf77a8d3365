/*
 * Drives the top bar shown over the camera in video mode: a close button, a camera-switch button
 * and a flash toggle. initView fetches the activity-scoped view models and wires the clicks, then
 * initData subscribes to capture state, AR panel visibility, flash mode and switch availability,
 * and each event updates the bar's views. initView must run before initData, because the lateinit
 * view models are assigned there. Both the close button and the back key lead to a discard dialog
 * once video exists, and viewport changes recolor the buttons by how close the preview sits to the
 * top.
 */
package com.beldalor.camera.jjjjdfgdf.cover

import android.graphics.Color
import android.graphics.Rect
import android.hardware.Camera
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.elrovio.util.ResUtil as ResourcesUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.dialog.alert.AlertDialogHelper
import com.elrovio.widget.dialog.common.ConfirmListener
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel
import com.beldalor.camera.jjjjdfgdf.cover.tips.TipsViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.armaterial.ArGiphyMaterialViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverCameraVideoRecordTopBarBinding
import app.ui.base.BindingDialog

/**
 * Acts as its own click listener, so one onClick tells the three buttons apart by comparing view
 * identity.
 */
class CameraVideoRecordTopBarCover : AbsCover<CoverCameraVideoRecordTopBarBinding>(), View.OnClickListener {
    lateinit var mCameraCaptureViewModel: CameraCaptureViewModel
    lateinit var mBpCameraViewModel: BpCameraViewModel
    lateinit var mCameraConfigViewModel: CameraConfigViewModel
    lateinit var tipsViewModel: TipsViewModel
    /**
     * Holds the style last applied, so changeTopBarStyle only touches the views when the style
     * flips; it starts false, so if the first viewport also yields false, no color is set and the
     * layout's own colors remain.
     */
    private var whiteColor = false
    /**
     * Fetched from the activity only on first use, which is the panel observer registered in
     * initData.
     */
    val arGiphyMaterialViewModel: ArGiphyMaterialViewModel by lazy { ViewModelProviders.of(container.mActivity).get(ArGiphyMaterialViewModel::class.java) }

    /**
     * Setting this changes only the remembered flag and does not restyle any view, so a later
     * changeTopBarStyle call may see no change and skip the restyle.
     */
    var isWhiteColor: Boolean
        get() = whiteColor
        set(value) {
            whiteColor = value
        }

    override fun getLayoutId() = com.drarerix.photomaker.camera.makeuplus.filter.R.layout.cover_camera_video_record_top_bar

    override fun initView() {
        // Obtained with the activity as owner, so these are the same instances any other code
        // asking that activity receives.
        mCameraCaptureViewModel = ViewModelProviders.of(container.mActivity).get(CameraCaptureViewModel::class.java)
        mBpCameraViewModel = ViewModelProviders.of(container.mActivity).get(BpCameraViewModel::class.java)
        mCameraConfigViewModel = ViewModelProviders.of(container.mActivity).get(CameraConfigViewModel::class.java)
        tipsViewModel = ViewModelProviders.of(container.mActivity).get(TipsViewModel::class.java)

        mViewBinding.ifvClose.setOnClickListener(this)
        mViewBinding.ifvSwitch.setOnClickListener(this)
        mViewBinding.ifvFlash.setOnClickListener(this)
    }

    override fun initData() {
        mCameraCaptureViewModel.captureStateEvent.observe(container.mActivity, object : Observer<Int?> {
            override fun onChanged(it: Int?) {
                // The three pre-start states hide the video bar. A value that matches none of the
                // four states, null included, leaves visibility as it is.
                if (it == CameraCaptureViewModel.TAKE_VIDEO_UNREADY || it == CameraCaptureViewModel.TAKE_VIDEO_READY || it == CameraCaptureViewModel.TAKE_VIDEO_RECORDING) {
                    mViewBinding.flVideoTop.visibility = View.GONE
                } else if (it != null && it == CameraCaptureViewModel.TAKE_VIDEO_START) {


                    // On start, the bar appears only once some video has been recorded, and the
                    // flash icon is rechecked at that moment.
                    if (mBpCameraViewModel.hasRecordedVideo()) {
                        mViewBinding.flVideoTop.visibility = View.VISIBLE
                        showFlashIconIfNeed()
                    } else {
                        mViewBinding.flVideoTop.visibility = View.GONE
                    }
                }
            }
        })

        arGiphyMaterialViewModel.panelVisibleEvent.observe(container.mActivity, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                if (b != null) {
                    // Opening the material panel hides this whole cover and closing it shows it
                    // again; a null value is ignored.
                    if (b == false) {
                        ViewUtils.show(mViewBinding.root)
                    } else {
                        ViewUtils.hide(mViewBinding.root)
                    }
                }
            }
        })

        mCameraConfigViewModel.flashModeEvent.observe(container.mActivity, object : Observer<String?> {
            override fun onChanged(flash: String?) {
                when (flash) {
                    Camera.Parameters.FLASH_MODE_TORCH -> { //永久开灯
                        mViewBinding.ifvFlash.text = ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_flash_always_light)
                        // The label always follows the mode, but the tip and the push to the
                        // camera happen only when isUserAction reports a user-initiated change.
                        if (mCameraConfigViewModel.flashModeEvent.isUserAction()) {
                            tipsViewModel.showTips(ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.camera_flash_permanent_on))
                            mBpCameraViewModel.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                        }
                    }
                    else -> {
                        // Any value other than torch, null included, shows the off label and, on
                        // user action, turns the flash off.
                        mViewBinding.ifvFlash.text = ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_flash_close)
                        if (mCameraConfigViewModel.flashModeEvent.isUserAction()) {
                            tipsViewModel.showTips(ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.camera_flash_off))
                            mBpCameraViewModel.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                        }
                    }
                }
            }
        })

        mBpCameraViewModel.switchCameraEnableEvent.observe(container.mActivity, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                if (b != null) {
                    // A disabled switch is dimmed to half alpha and loses press feedback, but its
                    // clicks still reach onClick, which then shows the unsupported tip.
                    if (b == true) {
                        mViewBinding.ifvSwitch.alpha = 1.0f
                        mViewBinding.ifvSwitch.setNeedPressState(true)
                    } else {
                        mViewBinding.ifvSwitch.alpha = 0.5f
                        mViewBinding.ifvSwitch.setNeedPressState(false)
                    }
                }
            }
        })
    }

    /**
     * 控制闪光灯图标显示
     */
    private fun showFlashIconIfNeed() {
        // The icon is shown only when all four conditions allow it: back camera, video mode, not
        // currently recording, and at least one recorded video.
        if (mBpCameraViewModel.isFrontCamera() || !mCameraCaptureViewModel.isVideoMode() || mCameraCaptureViewModel.isRecording() || !mBpCameraViewModel.hasRecordedVideo()) {
            ViewUtils.hide(mViewBinding.ifvFlash)
        } else {
            ViewUtils.show(mViewBinding.ifvFlash)
        }
    }

    override fun onClick(v: View?) {
        if (v == mViewBinding.ifvClose) {
            // With nothing recorded, the close button does nothing.
            if (mBpCameraViewModel.hasRecordedVideo()) {
                AlertDialogHelper.showAlertDialog(null,
                        ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.sure_want_to_discard_video),
                        ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.ok),
                        object : ConfirmListener {
                            override fun onConfirm(dialog: BindingDialog<*>) {
                                // Confirming discards every recorded segment and then sets the
                                // state to unready, which makes the capture-state observer hide
                                // the video bar.
                                mBpCameraViewModel.videoRecorder.discardAll()
                                dialog.dismiss()
                                mCameraCaptureViewModel.captureStateEvent.setValue(CameraCaptureViewModel.TAKE_VIDEO_UNREADY)
                            }
                        },
                        ResourcesUtils.getString(com.renvozo.shortcut.R.string.cancel),
                        null,
                        true,
                        null)
            }
        } else if (v == mViewBinding.ifvSwitch) {
            // When the event has no value yet, false is passed as the default, so switching is
            // refused.
            val value: Boolean = ViewUtils.isTrue(mBpCameraViewModel.switchCameraEnableEvent.value, false)
            if (!value) {
                // 该设备不支持镜头切换
                tipsViewModel.showTips(ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.switching_camera_lenses_is_not_supported))
                return
            }
            mBpCameraViewModel.switchCamera()
            // Rechecked after switching because the front camera hides the flash icon.
            showFlashIconIfNeed()
        } else if (v == mViewBinding.ifvFlash) {
            // Only a request is made here; the new mode comes back through the flashModeEvent
            // observer, which updates the label and the tip.
            mCameraConfigViewModel.switchFlashMode(mBpCameraViewModel.isFrontCamera(), true)
        }
    }

    override fun onCoverSizeChange(fullRect: Rect, cameraViewPort: Rect) {
        super.onCoverSizeChange(fullRect, cameraViewPort)
        // Runs on both the full size change and the animated visible-size change, so the style
        // follows the preview as it moves.
        changeTopBarStyle(cameraViewPort)
    }

    override fun onCameraVisibleSizeChange(cameraViewPort: Rect, fraction: Float) {
        super.onCameraVisibleSizeChange(cameraViewPort, fraction)
        changeTopBarStyle(cameraViewPort)
    }

    private fun changeTopBarStyle(rect: Rect) {
        // Example: 62 dp at density 3.0 is about 186 px, so a preview top of 120 px gives white
        // text with a stroke, while a top of 200 px gives black text without one.
        val margin = DensityUtils.dpToPx(62f)
        val whiteColor = rect.top < margin
        // Skips the six view updates when the style is unchanged, which matters because this runs
        // on every animation frame of a resize.
        if (this.whiteColor != whiteColor) {
            this.whiteColor = whiteColor
            mViewBinding.ifvClose.setTextColor(if (this.whiteColor) Color.WHITE else Color.BLACK)
            mViewBinding.ifvSwitch.setTextColor(if (this.whiteColor) Color.WHITE else Color.BLACK)
            mViewBinding.ifvFlash.setTextColor(if (this.whiteColor) Color.WHITE else Color.BLACK)

            mViewBinding.ifvClose.setShowStroke(this.whiteColor)
            mViewBinding.ifvSwitch.setShowStroke(this.whiteColor)
            mViewBinding.ifvFlash.setShowStroke(this.whiteColor)
        }
    }

    override fun onDispatchPhysicKeyEvent(event: KeyEvent?): Boolean {
        // Only the release of the back key is handled, so the press event passes through
        // untouched.
        if (event?.action == KeyEvent.ACTION_UP && event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBpCameraViewModel.hasRecordedVideo()) {
                // While recording, the back key is swallowed without a dialog, so recording cannot
                // be discarded or left by accident.
                if (!mCameraCaptureViewModel.isRecording()) {
                    AlertDialogHelper.showAlertDialog(null,
                            ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.sure_want_to_discard_video),
                            ResourcesUtils.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.ok),
                            object : ConfirmListener {
                                override fun onConfirm(dialog: BindingDialog<*>) {
                                    mBpCameraViewModel.videoRecorder.discardAll()
                                    dialog.dismiss()
                                    mCameraCaptureViewModel.captureStateEvent.setValue(CameraCaptureViewModel.TAKE_VIDEO_UNREADY)
                                }
                            },
                            ResourcesUtils.getString(com.renvozo.shortcut.R.string.cancel),
                            null,
                            true,
                            null)
                }
                // Once video exists the key is always consumed, so the base handler never runs,
                // whether or not a dialog was shown.
                return true
            }
        }
        // With no recorded video, or for any other key, the base class decides.
        return super.onDispatchPhysicKeyEvent(event)
    }
}
