/*
 * Shows or hides the filter manager fragment in the host's page container as an observed Boolean
 * changes, keeping the shown fragment on the host. The close listener set on show writes false to
 * the view model's filterManageVisible, while hiding notifies the view model and then removes the
 * fragment by class.
 */
package com.beldalor.effect.sub

import androidx.lifecycle.Observer

import com.elrovio.statistics.StatisticsAgent
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterManagerFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FragmentBuilder

internal class FilterManageObserver(private val host: StudioBeautyFilterFragment) : Observer<Boolean> {
    override fun onChanged(show: Boolean?) {
        show ?:return
        if (show) {
            host.filterManagerFragment = FragmentBuilder.getInstance().show(host.mViewBinding.pageContainer, FilterManagerFragment::class.java)
            host.filterManagerFragment?.setOnCloseListener {
                host.viewModel.filterManageVisible.value = false
            }
            StatisticsAgent.onEvent("filter_manage_enter", "来源", "人像美颜")
        } else {
            host.viewModel.onFilterManageClosed()
            FragmentBuilder.getInstance().remove(FilterManagerFragment::class.java)
        }
    }
}
