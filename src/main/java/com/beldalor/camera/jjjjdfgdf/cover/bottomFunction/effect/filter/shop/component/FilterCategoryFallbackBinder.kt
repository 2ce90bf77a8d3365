/*
 * Fallback binder for FilterCategoryInfo items that, like FilterCategoryBinder, sets
 * FilterTagViewHolder on any non-null item and ignores the model.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.Screen
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterTagViewHolder

object FilterCategoryFallbackBinder : Screen.Binder<FilterCategoryInfo?> {
    override fun bind(item: BaseItem<FilterCategoryInfo?>?, model: FilterCategoryInfo?) {
        item?.setViewHolderClass(FilterTagViewHolder::class.java)
    }
}
