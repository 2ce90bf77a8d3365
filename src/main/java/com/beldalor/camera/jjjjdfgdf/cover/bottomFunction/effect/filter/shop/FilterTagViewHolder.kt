/*
 * Binds one filter category to a tag row in a recycler list. The category name fills a TextView, a
 * premium category gets a leading icon, and the selection state picks the text color. getBgColor
 * works out the row background from the selection and from a line-count tag stored on the adapter.
 * On each bind the holder also passes itself to the data binding.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.R
import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.util.ResUtil
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.drarerix.photomaker.camera.makeuplus.filter.h0.ItemFilterShopTagBinding

/**
 * Looks up the name TextView by id on every access instead of caching it, so each use in
 * onBindViewHolder runs its own search of the item view.
 */
private val android.view.View.categoryName get() = findViewById<android.widget.TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName)

class FilterTagViewHolder(val context: Context, parent: ViewGroup) :
        BaseViewHolder<FilterCategoryInfo>(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_filter_shop_tag) {

    companion object {
        /**
         * Key for an adapter tag; when that tag holds 1, getBgColor gives unselected rows white
         * instead of grey.
         */
        const val LINE_COUNT_TAG = "LINE_COUNT_TAG"
    }

    private var viewBinding: ItemFilterShopTagBinding

    init {
        viewBinding = ItemFilterShopTagBinding.bind(itemView)
        // Applies pending binding expressions right away instead of waiting for the next frame.
        viewBinding.executePendingBindings()
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<FilterCategoryInfo>, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        viewBinding.setViewHolder(this)

        val data = item.getData()
        data?.let {
            itemView.categoryName.text = it.getCategoryName()
            // category -5 gets the premium tag icon in front of its name
            if (it.getCategoryId() == -5) {
                val recDrawable = ResUtil.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.premium_tag_icon)
                itemView.categoryName.setCompoundDrawablesWithIntrinsicBounds(recDrawable, null, null, null)
                itemView.categoryName.compoundDrawablePadding = DensityUtils.dp2px(5f)
            }else{
                // Clears both the icon and its padding, because a recycled holder that last showed
                // the premium category would otherwise keep them.
                itemView.categoryName.setCompoundDrawables(null,null,null,null)
                itemView.categoryName.compoundDrawablePadding = 0
            }
        }
        // Runs even when the item has no data, so every bind sets the selection color.
        if (item.isSelected()) {
            itemView.categoryName.setTextColor(ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986))
        } else {
            itemView.categoryName.setTextColor(ResUtil.getColor(com.fentelio.camera.R.color.color_666666))
        }
    }

    // Returns a packed ARGB Int: 0xffffeef3 when selected, otherwise white when the adapter tag is
    // 1, else 0xfff7f8fa. toInt keeps the low 32 bits, so 0xffffffff becomes -1.
    fun getBgColor() =
            (if (item.isSelected()) 0xffffeef3 else if (adapter?.getTag(LINE_COUNT_TAG) == 1) 0xffffffff else 0xfff7f8fa).toInt()
}
