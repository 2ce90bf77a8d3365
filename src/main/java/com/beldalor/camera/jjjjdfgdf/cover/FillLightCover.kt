package com.beldalor.camera.jjjjdfgdf.cover

import androidx.lifecycle.ViewModelProviders
import com.elrovio.util.hide
import com.elrovio.util.show
import com.beldalor.camera.jjjjdfgdf.BaseBpCameraViewModel
import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverFillLightBinding

class FillLightCover : AbsCover<CoverFillLightBinding>() {

    /**
     * Scoped to the activity, so this cover shares one BpCameraViewModel instance with everything
     * else in that activity.
     */
    val bpCameraViewModel: BpCameraViewModel by lazy { ViewModelProviders.of(container.mActivity).get(BpCameraViewModel::class.java) }
    val confitViewModel: CameraConfigViewModel by lazy { ViewModelProviders.of(container.mActivity).get(CameraConfigViewModel::class.java) }

    override fun initView() {
        bpCameraViewModel.fillLightEvent.observe(container.mActivity) { action ->
            action ?: return@observe
            // Show and hide events are both dropped unless the device supports fill light and the
            // config enables it.
            action.takeIf {
                return@takeIf bpCameraViewModel.isFillLightSupported() && confitViewModel.isFillLightEnabled()
            } ?: return@observe
            if (action == BaseBpCameraViewModel.FILL_LIGHT_SHOW) {
                // Opacity is reset on every show, so the light is never shown at a leftover alpha.
                mViewBinding.mVFillLight.alpha = 1f
                mViewBinding.mVFillLight.show()
            } else if (action == BaseBpCameraViewModel.FILL_LIGHT_HIDE) {
                mViewBinding.mVFillLight.hide()
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = androidx.appcompat.R.style.Base_Widget_AppCompat_SeekBar_Discrete
}
