/*
 * Flashes a fill-light overlay when the ID-card view model emits a fill-light event. initView
 * observes that event with the activity as lifecycle owner. The flash runs only when the event is
 * true, the view model reports fill light as available and the camera config reports it as on. The
 * overlay is shown fully opaque, held for a 50 ms start delay, faded out over 10 ms and then
 * hidden. Both view models are activity-scoped and lazy, so container must be attached before
 * initView runs.
 */
package com.beldalor.camera.jjjjdfgdf.idcard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.elrovio.util.hide
import com.elrovio.util.show
import com.beldalor.camera.jjjjdfgdf.cover.AbsCover
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverFillLightBinding

class IDCardFillLightCover : AbsCover<CoverFillLightBinding>() {

    private val idViewModelLazy = lazy {
        ViewModelProviders.of(this.container.mActivity).get(IDCardViewModel::class.java)
    }

    val idViewModel: IDCardViewModel
        get() = idViewModelLazy.value

    private val confitViewModelLazy = lazy {
        ViewModelProviders.of(container.mActivity).get(CameraConfigViewModel::class.java)
    }

    val confitViewModel: CameraConfigViewModel
        get() = confitViewModelLazy.value

    override fun getLayoutId(): Int {
        return com.drarerix.photomaker.camera.makeuplus.filter.R.layout.cover_fill_light
    }

    override fun initView() {
        // Null or false events, or either check failing, skip the flash.
        idViewModel.getFillLightEvent().observe(this.container.mActivity, Observer {
            // Flash the fill light fully opaque, then fade it out and hide it.
            it?.takeIf { it && idViewModel.isFillLightAvailable() && confitViewModel.isFillLightOn() }?.let {
                // The old listener is cleared before cancel, so cancelling a running fade does not
                // call its hide just as the overlay is shown again.
                mViewBinding.mVFillLight.animate().setListener(null).setStartDelay(0).cancel()
                mViewBinding.mVFillLight.alpha = 1f
                mViewBinding.mVFillLight.show()
                mViewBinding.mVFillLight.animate().alpha(0f).setDuration(10)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                super.onAnimationEnd(animation)
                                mViewBinding.mVFillLight.hide()
                            }

                            // Hiding on cancel as well as on end keeps an interrupted fade from
                            // leaving the overlay on screen.
                            override fun onAnimationCancel(animation: Animator?) {
                                super.onAnimationCancel(animation)
                                mViewBinding.mVFillLight.hide()
                            }
                        }).setStartDelay(50).start()
            }

        })
    }

    override fun initData() {

    }
}
