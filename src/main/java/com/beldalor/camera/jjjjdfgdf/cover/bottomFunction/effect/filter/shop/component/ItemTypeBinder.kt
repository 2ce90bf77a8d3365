/*
 * Picks the view holder for each FilterGroup: group id -100 gets ShopPremiumItemViewHolder and any
 * other id gets FilterGroupItemViewHolder.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

import com.jalvilin.palte.bean.FilterGroup
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.Screen
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterGroupItemViewHolder
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.ShopPremiumItemViewHolder

object ItemTypeBinder : Screen.Binder<FilterGroup> {
    override fun bind(item: BaseItem<FilterGroup>, viewModel: FilterGroup) {
        // -100 marks the premium entry
        if (viewModel.groupId != -100) {
            item.setViewHolderClass(FilterGroupItemViewHolder::class.java)
        } else {
            item.setViewHolderClass(ShopPremiumItemViewHolder::class.java)
        }
        // The view type is the holder class's hash code, so items sharing a holder class share a
        // view type.
        item.getViewHolderClass()?.hashCode()?.let {
            item.setViewType(it)
        }
    }
}
