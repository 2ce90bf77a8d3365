/*
 * On callback code 2, takes the holder's entity as a Filter and hands it to FilterImpressionTask
 * on a background thread.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.jalvilin.palte.bean.Filter
import com.elrovio.util.ThreadExecutor
import com.elrovio.util.common.BaseCallback2
import com.elrovio.widget.recyclerview.BaseViewHolder

class FilterVisibleCallback(val fragment: NormalFilterFragment) : BaseCallback2<Int, BaseViewHolder<Any>> {
    override fun onCallback(integer: Int, viewHolder: BaseViewHolder<Any>) {
        if (integer == 2) {
            val item = viewHolder.getItem() ?: return
            val filter = item.getEntity() as? Filter ?: return

            // The view model decides per filterId whether to report, so it can suppress repeated
            // impressions; a null item or a non-Filter entity also returns early.
            if (this@FilterVisibleCallback.fragment.getFilterViewModel().shouldReportImpression(filter.filterId).not()) {
                return
            }

            ThreadExecutor.execute("filter visibleCallback", FilterImpressionTask(filter, this))
        }
    }
}
