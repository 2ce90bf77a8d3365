/*
 * Drives the ID-photo camera overlay: it binds the overlay's top-bar buttons, shutter and mask
 * image to view models shared through the host activity, and turns their live data into labels,
 * tips and the mask shape. Clicks and hardware camera or volume keys become calls on
 * IDCardViewModel and CameraConfigViewModel, and the observers set up in initData redraw the UI
 * from what those models publish back. Layout callbacks keep the mask lined up with the camera
 * viewport and switch the top-bar text between white and black depending on how close the viewport
 * is to the top.
 */
package com.beldalor.camera.jjjjdfgdf.idcard

import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.elrovio.util.AdViewSizer
import com.elrovio.util.ResUtil as ResourcesUtils
import com.elrovio.util.ViewUtils
import com.renvozo.library.k.f.g_2
import com.beldalor.camera.jjjjdfgdf.CameraTimeLapsAnimationControl
import com.beldalor.camera.jjjjdfgdf.cover.AbsCover
import com.beldalor.camera.jjjjdfgdf.cover.CameraCaptureViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.beldalor.camera.jjjjdfgdf.cover.tips.TipsViewModel
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverIdCardBinding

class IDCardCover : AbsCover<CoverIdCardBinding>(), View.OnClickListener {

    /**
     * Last colour applied by changeTopBarStyle, so that the five buttons are only restyled when
     * the colour actually changes; starts false, meaning black.
     */
    var whiteColor: Boolean = false
    /**
     * Assigned only in initView; initData and the click handlers read it, so initView must run
     * first or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var cameraConfigViewModel: CameraConfigViewModel
    lateinit var cameraCaptureViewModel: CameraCaptureViewModel
    /**
     * Created lazily because it needs the bound ivTime view; it is fed the fps values observed in
     * initData.
     */
    val timeLapsAnimationControl by lazy {
        CameraTimeLapsAnimationControl(mViewBinding.ivTime)

    }

    /**
     * Scoped to the host activity, so every component asking the same provider for this class gets
     * one shared instance; lazy so host() is only read on first use.
     */
    val idCardViewModel by lazy {
        ViewModelProviders.of(host().mActivity)
                .get(IDCardViewModel::class.java)
    }

    val bottomFunctionViewModel by lazy {
        ViewModelProviders.of(host().mActivity).get(BottomFunctionViewModel::class.java)
    }

    val tipsViewModel by lazy {
        ViewModelProviders.of(host().mActivity).get(TipsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cover_id_card
    }

    /**
     * Toggles between 1:1 and 3:4: a current value of 2 gives 1, and anything else gives 2 (1, 3
     * or null). The new ratio goes to the ID-card model first, so the camera id passed afterwards
     * with false comes from the updated model.
     */
    private fun switchRatio() {
        val current = cameraConfigViewModel.ratioSetting().value
        var target = 2
        if (current == 2) {
            target = 1
        }
        idCardViewModel.setRatio(target)
        cameraConfigViewModel.setRatioValue(target)
        cameraConfigViewModel.setCameraId(idCardViewModel.cameraId(), false)
    }

    override fun initData() {
        // Each fps value is handed to the time-lapse animation on the ivTime view.
        idCardViewModel.fpsModel().fpsLiveData().observe(host().mActivity, Observer {
            timeLapsAnimationControl.update(it)
        })

        cameraConfigViewModel.flashSetting().observe(host().mActivity, Observer {
            // Only "torch" is shown as always-on; any other value, null included, shows the flash
            // as off. Tips appear only when the change came from the user, not when a stored
            // setting is replayed.
            when (it) {
                "torch" -> {
                    mViewBinding.ifvFlash.text = ResourcesUtils.getString(R.string.if_flash_always_light)
                    mViewBinding.ifvFlash.tag = "flash_on"
                    if (cameraConfigViewModel.flashSetting().isFromUser()) {
                        tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_flash_permanent_on))
                    }
                }
                else -> {
                    mViewBinding.ifvFlash.text = ResourcesUtils.getString(R.string.if_flash_close)
                    mViewBinding.ifvFlash.tag = "flash_off"
                    if (cameraConfigViewModel.flashSetting().isFromUser()) {
                        tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_flash_off))
                    }
                }
            }
        })

        // While the barrier is shown it covers the controls; onDispatchPhysicKeyEvent also checks
        // this flag to ignore hardware shutter keys.
        idCardViewModel.showClickBarrierEvent.observe(host().mActivity, Observer {
            if (it) {
                ViewUtils.show(mViewBinding.vClickBarrier)
            } else {
                ViewUtils.hide(mViewBinding.vClickBarrier)
            }
        })

        // Shares the ifvFlash button with the flash observer, so whichever setting emits last
        // decides its text and tag; the tags here differ from the "flash_on"/"flash_off" ones.
        cameraConfigViewModel.fillLightSetting().observe(host().mActivity, Observer {
            if (it) {
                mViewBinding.ifvFlash.text = ResourcesUtils.getString(R.string.if_flash_open)
                mViewBinding.ifvFlash.tag = "补光开启"
                if (cameraConfigViewModel.fillLightSetting().isFromUser()) {
                    tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_screen_fillin_light_on))
                }
            } else {
                mViewBinding.ifvFlash.text = ResourcesUtils.getString(R.string.if_flash_close)
                mViewBinding.ifvFlash.tag = "补光关闭"
                if (cameraConfigViewModel.fillLightSetting().isFromUser()) {
                    tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_screen_fillin_light_off))
                }
            }
        })

        bottomFunctionViewModel.sizeLiveData().observe(host().mActivity, Observer {
            // Sizes the container to the height reported by the bottom function panel.
            AdViewSizer.setHeight(mViewBinding.container, it.height)
        })

        // 2: 1:1, 1: 3:4, 3: full screen
        cameraConfigViewModel.ratioSetting().observe(host().mActivity, Observer {
            // Ratio 3 only changes the label and leaves the previous mask image in place; other
            // unknown values change nothing.
            when (it) {
                2 -> {
                    mViewBinding.iconThree.setText(R.string.if_screen_1_1)
                    mViewBinding.ivMask.setImageResource(R.drawable.id_photo_11)

                }
                1 -> {
                    mViewBinding.iconThree.setText(R.string.if_screen_3_4)
                    mViewBinding.ivMask.setImageResource(R.drawable.id_photo_43)

                }

                3 -> {
                    mViewBinding.iconThree.setText(R.string.if_full_screen)
                }
            }
        })

        // 0: off, 1: 3 seconds, 2: 6 seconds
        cameraConfigViewModel.timerSetting().observe(host().mActivity, Observer {
            // Values outside 0..2 leave the button text as it was and show no tip.
            when (it) {
                0 -> {
                    mViewBinding.cancelIcon.setText(R.string.if_timer_off)
                    if (cameraConfigViewModel.timerSetting().isFromUser()) {
                        tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_popup_setting_timing_normal))
                    }
                }
                1 -> {
                    mViewBinding.cancelIcon.setText(R.string.if_timer_3_sec)
                    if (cameraConfigViewModel.timerSetting().isFromUser()) {
                        tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_popup_setting_timming_3))
                    }
                }
                2 -> {
                    mViewBinding.cancelIcon.setText(R.string.if_timer_6_sec)
                    if (cameraConfigViewModel.timerSetting().isFromUser()) {
                        tipsViewModel.showTips(ResourcesUtils.getString(R.string.camera_popup_setting_timming_6))
                    }
                }
            }
        })
    }

    override fun initView() {
        cameraConfigViewModel = ViewModelProviders.of(host().mActivity).get(CameraConfigViewModel::class.java)
        cameraCaptureViewModel = ViewModelProviders.of(host().mActivity).get(CameraCaptureViewModel::class.java)

        mViewBinding.iconOne.setOnClickListener(this)
        mViewBinding.iconTwo.setOnClickListener(this)
        mViewBinding.iconThree.setOnClickListener(this)
        mViewBinding.ifvFlash.setOnClickListener(this)
        mViewBinding.cancelIcon.setOnClickListener(this)
        mViewBinding.previewImage.setOnClickListener(this)
    }

    /**
     * Buttons are matched by identity against the bound views; any other view, or null, is
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v === mViewBinding.iconOne) {
            host().mActivity.finish()
        } else if (v === mViewBinding.iconTwo) {
            // Pausing and then resuming restarts the camera through the ID-card model.
            idCardViewModel.pauseCamera()
            idCardViewModel.resumeCamera()
        } else if (v === mViewBinding.iconThree) {
            switchRatio()
        } else if (v === mViewBinding.ifvFlash) {
            idCardViewModel.resumeCamera()
            cameraConfigViewModel.setCameraId(idCardViewModel.cameraId(), true)
        } else if (v === mViewBinding.cancelIcon) {
            // Always passes true, so this button never turns the timer off directly; the label
            // then follows timerSetting.
            cameraConfigViewModel.setTimerEnabled(true)
        } else if (v === mViewBinding.previewImage) {
            idCardViewModel.capture(true, cameraConfigViewModel.captureMode())
        }
    }

    override fun onDispatchPhysicKeyEvent(keyEvent: KeyEvent?): Boolean {
        // A null event gives a null key code, which matches no key and falls through to the
        // superclass.
        val keyCode = keyEvent?.keyCode
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // While the click barrier is up the key is still consumed, so the system volume or
            // camera action does not run, but nothing is captured.
            if (idCardViewModel.showClickBarrierEvent.value == true) {
                return true
            }
            // Capturing only on ACTION_UP while also consuming ACTION_DOWN gives one shot per
            // press; the !! cannot fail here because a non-null key code implies a non-null event.
            if (keyEvent!!.action == KeyEvent.ACTION_UP) {
                idCardViewModel.capture(true, cameraConfigViewModel.captureMode())
            }
            return true
        } else {
            return super.onDispatchPhysicKeyEvent(keyEvent)
        }
    }

    override fun onCoverSizeChange(fullRect: Rect, cameraViewPort: Rect) {
        super.onCoverSizeChange(fullRect, cameraViewPort)
        changeTopBarStyle(cameraViewPort)
        // The mask is moved to the viewport's top edge and given its height, so with a viewport
        // whose top is 200 px and height 1440 px it spans 200..1640.
        mViewBinding.ivMask.setTranslationY(cameraViewPort.top.toFloat())
        AdViewSizer.setHeight(mViewBinding.ivMask, cameraViewPort.height())
    }

    override fun onCameraVisibleSizeChange(cameraViewPort: Rect, scale: Float) {
        super.onCameraVisibleSizeChange(cameraViewPort, scale)
        // Only moves the mask; its height stays as last set by onCoverSizeChange.
        mViewBinding.ivMask.setTranslationY(cameraViewPort.top.toFloat())
    }

    private fun changeTopBarStyle(cameraViewPort: Rect) {
        val offset = g_2.b(62f)
        val top = cameraViewPort.top
        // Text turns white when the viewport starts above the offset, i.e. the preview reaches up
        // behind the top bar.
        val newWhiteValue = top < offset  // 距离顶部62dp

        if (whiteColor != newWhiteValue) {
            whiteColor = newWhiteValue
            mViewBinding.iconOne.setTextColor(if (whiteColor) Color.WHITE else Color.BLACK)
            mViewBinding.iconThree.setTextColor(if (whiteColor) Color.WHITE else Color.BLACK)
            mViewBinding.iconTwo.setTextColor(if (whiteColor) Color.WHITE else Color.BLACK)
            mViewBinding.ifvFlash.setTextColor(if (whiteColor) Color.WHITE else Color.BLACK)
            mViewBinding.cancelIcon.setTextColor(if (whiteColor) Color.WHITE else Color.BLACK)
            // A 5-radius translucent black shadow is added for legibility when the text is white;
            // radius 0 removes it for black text.
            mViewBinding.iconOne.setShadowLayer(if (whiteColor) 5f else 0f, 0f, 0f, 0x60000000)
            mViewBinding.iconThree.setShadowLayer(if (whiteColor) 5f else 0f, 0f, 0f, 0x60000000)
            mViewBinding.iconTwo.setShadowLayer(if (whiteColor) 5f else 0f, 0f, 0f, 0x60000000)
            mViewBinding.ifvFlash.setShadowLayer(if (whiteColor) 5f else 0f, 0f, 0f, 0x60000000)
            mViewBinding.cancelIcon.setShadowLayer(if (whiteColor) 5f else 0f, 0f, 0f, 0x60000000)
        }
    }
}
