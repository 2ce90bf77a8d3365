/*
 * Binds one DoodleCategory into a tag-style list item and colors it by selection. The category
 * name goes into the categoryName TextView; id -5 gets a leading icon with tighter left padding,
 * and every other id has the icon and padding reset. The text color, and the bgColor getter,
 * follow the item's isSelected flag.
 */
package com.beldalor.hfghfghfghfghfg.doodle.shop

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R
import com.jalvilin.palte.bean.DoodleCategory
import com.elrovio.util.ResUtil
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.drarerix.photomaker.camera.makeuplus.filter.binding.DoodleShopTagBinding as ItemDoodleShopTagBinding

class DoodleTagViewHolder(val context: Context, parent: ViewGroup) : BaseViewHolder<DoodleCategory>(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_doodle_shop_tag) {

    /**
     * Bound to the itemView that BaseViewHolder inflates from item_doodle_shop_tag, so the binding
     * and the findViewById calls below see the same views.
     */
    private val viewBinding:ItemDoodleShopTagBinding = ItemDoodleShopTagBinding.bind(itemView)

    init {
        this.viewBinding.executePendingBindings()
    }

    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<DoodleCategory>,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        // Hands this holder to the binding's tag variable before the views are updated.
        viewBinding.tag = this
        item.entity?.let {
            itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).text = it.name
            // -5 is the premium category, shown with a leading tag icon
            if (it.id == -5) {
                val icon: Drawable = ResUtil.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.premium_tag_icon)
                itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).compoundDrawablePadding = DensityUtils.dp2px(2f)
                // The left padding is 8dp here instead of 10dp, because the icon and its 2dp gap
                // already sit on that side.
                itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(10f), 0)
            } else {
                // Recycled views may still carry the premium icon and padding from an earlier
                // bind, so this branch resets all three to the plain look.
                itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).setCompoundDrawables(null, null, null, null)
                itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).compoundDrawablePadding = 0
                itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
            }
        }
        // Runs even when entity is null, so a selected item with no category still gets the
        // highlight color.
        if (item.isSelected) {
            itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).setTextColor(ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986))
        } else {
            itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.categoryName).setTextColor(ResUtil.getColor(com.fentelio.camera.R.color.color_666666))
        }
    }

    val bgColor: Int
        get() {
            val baseItem = item
            // Both hex literals exceed Int.MAX_VALUE and so are Longs; toInt keeps the low 32
            // bits, turning 0xfff7f8fa into a negative Int with the same ARGB bits.
            return (if (baseItem.isSelected) 0xffffeef3 else 0xfff7f8fa).toInt()
        }

    companion object {
        const val LINE_COUNT_TAG = "LINE_COUNT_TAG"
    }
}
