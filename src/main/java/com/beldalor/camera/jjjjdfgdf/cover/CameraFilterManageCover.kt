/*
 * Shows or removes a filter-management fragment inside this cover's layout, driven by a Boolean
 * flag in an activity-scoped view model. initData subscribes to the flag: true adds the fragment
 * and false removes it. The fragment's close listener writes false back, so closing also passes
 * through the observer.
 */
package com.beldalor.camera.jjjjdfgdf.cover

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterManagerFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FragmentBuilder
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverCameraFilterManageBinding

class CameraFilterManageCover : AbsCover<CoverCameraFilterManageBinding>() {

    override fun getLayoutId(): Int = R.layout.cover_camera_filter_manage

    override fun initView() {}

    private var currentFragment: FilterManagerFragment? = null

    /**
     * Taken from the activity, so other code using the same activity shares this flag.
     */
    private val cameraFilterViewModel by lazy { ViewModelProviders.of(container.mActivity).get(CameraFilterViewModel::class.java) }

    override fun initData() {
        cameraFilterViewModel.filterManageVisible.observe(container.mActivity, Observer<Boolean> {
            if (it) {
                showFilterManage()
            } else {
                hideFilterManage()
            }
        })
    }

    private fun hideFilterManage() {
        // A repeated false is ignored, because nothing is removed while no fragment is held.
        if (currentFragment != null) {
            FragmentBuilder.getInstance().remove(FilterManagerFragment::class.java)
            currentFragment = null
        }
    }

    private fun showFilterManage() {
        // Repeated true values do not add a second fragment.
        if (currentFragment == null) {
            currentFragment = FragmentBuilder.getInstance().show(mViewBinding.flFilterManage, FilterManagerFragment::class.java)
            currentFragment?.setOnCloseListener {
                cameraFilterViewModel.filterManageVisible.value = false
            }
        }
    }

}
