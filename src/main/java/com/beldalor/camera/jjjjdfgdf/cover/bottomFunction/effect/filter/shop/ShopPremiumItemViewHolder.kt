package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.jalvilin.palte.bean.FilterGroup

/**
 * The premium entry of the filter shop (the group with id -100): its title, else the premium
 * label. A tap goes through the shop page's item action, which opens the subscription.
 */
class ShopPremiumItemViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<FilterGroup>(context, parent, R.layout.item_filter_shop_premium) {

    override fun onBindViewHolder(position: Int, item: BaseItem<FilterGroup>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        val title = item?.entity?.title
        itemView.findViewById<TextView>(R.id.tv_shop_premium_title).text =
            if (title.isNullOrEmpty()) mContext.getString(R.string.premium_title) else title
    }
}
