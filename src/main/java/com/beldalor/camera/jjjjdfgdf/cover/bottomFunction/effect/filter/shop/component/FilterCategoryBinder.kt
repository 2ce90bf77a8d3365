/*
 * Screen binder that makes each non-null FilterCategoryInfo item render with FilterTagViewHolder;
 * a null item is skipped and the model is never read.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.Screen
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterTagViewHolder

object FilterCategoryBinder : Screen.Binder<FilterCategoryInfo?> {
    override fun bind(item: BaseItem<FilterCategoryInfo?>?, model: FilterCategoryInfo?) {
        item?.setViewHolderClass(FilterTagViewHolder::class.java)
    }
}
