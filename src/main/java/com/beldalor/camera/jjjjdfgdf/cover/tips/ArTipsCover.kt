/*
 * Shows prompts over the camera preview for the AR effect in use: the material's tip panel, a
 * no-face notice, ARCore guidance with a Lottie animation, and an undo-paint button. Each of the
 * four ViewModels is fetched through the hosting activity, so every cover in that activity shares
 * the same instances. The observers set up in initData move events from these ViewModels into the
 * binding's views. A detector listener ties face, animal and hand-gesture detection to dismissing
 * the AR help when the current material's help rule matches. initView must run before any observer
 * fires, because every observer uses the lateinit helper.
 */
package com.beldalor.camera.jjjjdfgdf.cover.tips

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalvilin.palte.bean.ArMaterial
import com.elrovio.camera.DetectorListener
import com.elrovio.camera.arcore.tips.ArCoreTipsType
import com.elrovio.camera.mvp.helper.ArTipsHelper
import com.elrovio.camera.mvp.helper.ViewHelper
import com.elrovio.util.AdViewSizer
import com.elrovio.util.DelayUtils
import com.elrovio.util.safeInt
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel
import com.beldalor.camera.jjjjdfgdf.cover.AbsCover
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverArTipsBinding

class ArTipsCover : AbsCover<CoverArTipsBinding>() {

    /**
     * Assigned in initView from the tips container. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mArTipsHelper: ArTipsHelper

    private val tipsViewModel: TipsViewModel by lazy {
        ViewModelProviders.of(coverGroup.mActivity).get(TipsViewModel::class.java)
    }

    private val arViewModel: ArViewModel by lazy {
        ViewModelProviders.of(coverGroup.mActivity).get(ArViewModel::class.java)
    }
    private val bpCameraViewModel: BpCameraViewModel by lazy {
        ViewModelProviders.of(coverGroup.mActivity).get(BpCameraViewModel::class.java)
    }

    private val bottomViewModel: BottomFunctionViewModel by lazy {
        ViewModelProviders.of(coverGroup.mActivity).get(BottomFunctionViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.cover_ar_tips
    }

    /**
     * Wires the observers and the detector listener. Several observers call mArTipsHelper, so this
     * must run after initView.
     */
    override fun initData() {
        arViewModel.applyArEvent.observe(coverGroup.mActivity, Observer<ArMaterial> {
            // A null material means the AR effect was cleared, so the tips are hidden. Otherwise
            // they are re-enabled and shown for the current preview ratio, with 1 passed as
            // safeInt's fallback.
            if (it == null) mArTipsHelper.hideTips()
            else {
                mArTipsHelper.setTipsDisabled(false)
                mArTipsHelper.showTips(it, safeInt(bpCameraViewModel.previewRatioEvent.value, 1))

            }

            // Any change of material resets the ARCore guidance, because type 0 hides it, and also
            // hides the undo-paint button.
            showArCoreTips(0)

            ViewHelper.hide(mViewBinding.vsArCorePaint)
        })

        //预览比刷新
        bpCameraViewModel.previewRatioEvent.observe(coverGroup.mActivity, Observer<Int> { ratio ->
            mArTipsHelper.onRatioChanged(ratio)
        })

        tipsViewModel.showArCoreTipsEvent.observe(coverGroup.mActivity, Observer { tipsType -> showArCoreTips(tipsType) })

        tipsViewModel.showOrDismissUndoPaintEvent.observe(coverGroup.mActivity, Observer { isShow ->
            if (isShow) {
                ViewHelper.show(mViewBinding.vsArCorePaint)
                // The button sits 62dp above the bottom bar. For example, a 150px bar on a 3x
                // density screen gives 150 + 186 = 336px.
                AdViewSizer.setMarginBottom(mViewBinding.vsArCorePaint.root, bottomViewModel.bottomLayoutInfo.bottomBarHeight + DensityUtils.dp2px(62f))
                // The listener is reattached each time the button is shown, and each tap asks the
                // camera ViewModel to undo the last AR paint stroke.
                mViewBinding.vsArCorePaint.root.setOnClickListener {
                    bpCameraViewModel.undoArCorePaint()
                }
            } else {
                ViewHelper.hide(mViewBinding.vsArCorePaint)
            }
        })

        bpCameraViewModel.faceResultEvent.observe(coverGroup.mActivity, Observer {

            // Stays null when the result or its face list is null, and is then passed to safeInt
            // as null.
            var faceCount: Int? = null
            if (it != null && it.faces != null) faceCount = it.faces!!.size

            //没有人脸
            if (safeInt(faceCount) == 0 && shouldShowNoFaceTips()) {

                mViewBinding.tvCameraTips.setText(R.string.selfie_unface_tips)
                mViewBinding.tvCameraTips.visibility = View.VISIBLE
            } else {
                mViewBinding.tvCameraTips.visibility = View.GONE
                mViewBinding.tvCameraTips.text = null
            }

        })

        bpCameraViewModel.arDetectorManager.addDetectorListener(ArDetectorListenerImpl())
    }

    /**
     * True only when a material is applied, its arTipType converts to 1 and its arCoreType is 0.
     * Any other material keeps the no-face notice hidden.
     */
    private fun shouldShowNoFaceTips(): Boolean {
        val value = arViewModel.applyArEvent.value
        return safeInt(value?.arTipType) == 1 && value != null && value.arCoreType == 0
    }

    /**
     * Maps detector callbacks to help-rule codes: 2 for touch, 3 and 4 for animal faces, and 5 to
     * 14 for gestures. dismissArHelp then compares these codes with the current material's
     * arHelpRule.
     */
    inner class ArDetectorListenerImpl : DetectorListener {
        /**
         * Animal codes run from 1 to 3 and gesture codes from 0 to 9. Their values overlap, but
         * each set is only checked in its own callback.
         */
        private val ANIMAL_ALL_FACE = 1  // 全脸

        // 猫脸
        private val ANIMAL_CAT_FACE = 2
        //狗脸
        private val ANIMAL_DOG_FACE = 3
        private val HANDACTION_CONGRATULATE = 4    // 恭喜
        private val HANDACTION_FINGERHEART = 5    // 比心
        private val HANDACTION_FINGERINDEX = 6   // 手指
        private val HANDACTION_GOOD = 7            // good
        private val HANDACTION_HOLDUP = 8   // 合十
        private val HANDACTION_LOVE = 9
        private val HANDACTION_OK = 1          // ok
        private val HANDACTION_PALM = 2        // palm
        private val HANDACTION_PISTOL = 3
        private val HANDACTION_SCISSOR = 0


        // Dismisses the AR help when the current material's help rule matches
        private fun dismissArHelp(currentRule: Int) {
            val material = bpCameraViewModel.arController.currentMaterial
            if (material != null && currentRule == material.arHelpRule) {
                DelayUtils.post(Runnable {
                    mArTipsHelper.dismissHelp(2)
                })
            }
        }


        /**
         * All-face and dog-face results use rule 4, and the cat-face branch uses rule 3. Other
         * animal codes are ignored.
         */
        override fun animalDetectorData(animalType: Int) {
            when (animalType) {
                ANIMAL_ALL_FACE -> {
                    dismissArHelp(4)
                }
                ANIMAL_DOG_FACE -> {
                    dismissArHelp(4)

                }
                ANIMAL_CAT_FACE, ANIMAL_DOG_FACE -> dismissArHelp(3)
            }
        }

        /**
         * Every touch is reported as rule 2, whatever the event's action.
         */
        override fun onTouchEvent(event: MotionEvent) {
            dismissArHelp(2)
        }

        /**
         * Each gesture code maps to one rule. For example, HANDACTION_SCISSOR (0) gives rule 5 and
         * HANDACTION_OK (1) gives rule 6. Unlisted codes do nothing, and the rect is not used.
         */
        override fun gestureDetectorData(gestureType: Int, rectF: RectF) {
            when (gestureType) {
                HANDACTION_SCISSOR
                -> dismissArHelp(5)
                HANDACTION_OK
                -> dismissArHelp(6)
                HANDACTION_PALM
                -> dismissArHelp(7)
                HANDACTION_PISTOL
                -> dismissArHelp(8)
                HANDACTION_CONGRATULATE
                -> dismissArHelp(9)    // 恭喜
                HANDACTION_FINGERHEART
                -> dismissArHelp(10)    // 比心
                HANDACTION_FINGERINDEX  // 手指
                -> dismissArHelp(11)
                HANDACTION_GOOD   // good
                -> dismissArHelp(12)
                HANDACTION_HOLDUP // 合十
                -> dismissArHelp(13)
                HANDACTION_LOVE
                -> dismissArHelp(14)
            }
        }
    }


    override fun initView() {

        mArTipsHelper = ArTipsHelper(mViewBinding.arTipsContainer)

    }


    /**
     * Shows the ARCore guidance step for tipsType. Types 1, 3, 4 and 6 each load their own Lottie
     * file and text, type 5 shows text only, and 0 hides the panel. Any other value changes only
     * the alpha.
     */
    fun showArCoreTips(@ArCoreTipsType.Type tipsType: Int) {
        // Cancels any fade already running on the panel and brings alpha back to 1 over 200ms, so
        // the panel is opaque even when it was partly faded.
        mViewBinding.rlArCoreTips.animate().apply {
            cancel()
            alpha(1f)
            duration = 200L
        }.start()

        if (tipsType == 0) {
            mViewBinding.rlArCoreTips.visibility = View.GONE
        } else if (tipsType == 1) {

            // The old animation is cleared before a new file is loaded, so the previous step's
            // animation does not carry over.
            mViewBinding.lavArCore.clearAnimation()
            mViewBinding.lavArCore.setAnimation("lottie/ar_core_looking_space.json")
            mViewBinding.lavArCore.playAnimation()
            mViewBinding.lavArCore.visibility = View.VISIBLE
            mViewBinding.tvArCoreTips.setText(R.string.move_your_phone_left_and_right_to_enter_facial_recognition_mode)
            mViewBinding.rlArCoreTips.visibility = View.VISIBLE

        } else if (tipsType == 4) {
            mViewBinding.lavArCore.clearAnimation()
            mViewBinding.lavArCore.setAnimation("lottie/ar_core_tap_screen.json")
            mViewBinding.lavArCore.playAnimation()
            mViewBinding.lavArCore.visibility = View.VISIBLE
            mViewBinding.tvArCoreTips.setText(R.string.press_and_hold_your_finger_on_the_screen_to_freeze)
            mViewBinding.rlArCoreTips.visibility = View.VISIBLE
        } else if (tipsType == 6) {
            mViewBinding.lavArCore.clearAnimation()
            mViewBinding.lavArCore.setAnimation("lottie/ar_core_display_model.json")
            mViewBinding.lavArCore.playAnimation()
            mViewBinding.lavArCore.visibility = View.VISIBLE
            mViewBinding.tvArCoreTips.setText(R.string.press_and_hold_the_device)
            mViewBinding.rlArCoreTips.visibility = View.VISIBLE

        } else if (tipsType == 3) {
            mViewBinding.lavArCore.clearAnimation()
            mViewBinding.lavArCore.setAnimation("lottie/ar_core_tap_screen_and_move.json")
            mViewBinding.lavArCore.playAnimation()
            mViewBinding.lavArCore.visibility = View.VISIBLE
            mViewBinding.tvArCoreTips.setText(R.string.hold_the_screen_while_moving_the_phone)
            mViewBinding.rlArCoreTips.visibility = View.VISIBLE

        } else if (tipsType == 5) {
            mViewBinding.lavArCore.clearAnimation()
            // Type 5 has no animation, so the Lottie view is hidden and only the text is shown.
            mViewBinding.lavArCore.visibility = View.GONE
            mViewBinding.tvArCoreTips.setText(R.string.move_your_phone_around_to_view_your_surroundings)
            mViewBinding.rlArCoreTips.visibility = View.VISIBLE

        }
    }
}
