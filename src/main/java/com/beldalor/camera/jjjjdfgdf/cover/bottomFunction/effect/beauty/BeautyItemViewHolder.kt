/*
 * Binds one BeautyFaceBodyEntity to a row of the beauty list: its icon resource, its name, and a
 * label colour that depends on whether the BaseItem is selected.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty

import android.content.Context
import android.view.ViewGroup
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemCameraBeautyRvBinding
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder

/** One beauty item of the Beauty tab: its icon and name, pink while it is the item picked. */
class BeautyItemViewHolder(context: Context, parent: ViewGroup) :
        BaseViewHolder<BeautyFaceBodyEntity>(context, parent, R.layout.item_camera_beauty_rv) {

    private val binding = ItemCameraBeautyRvBinding.bind(itemView)

    override fun onBindViewHolder(position: Int, item: BaseItem<BeautyFaceBodyEntity>, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // With no entity the method returns early, and the row keeps whatever the previous bind
        // set.
        val entity = item.entity ?: return
        binding.iconImage.setImageResource(entity.drawableResId)
        binding.labelText.text = entity.beautyName
        // The colour is chosen at bind time, so a change in selection shows only when the row is
        // bound again.
        binding.labelText.setTextColor(if (item.isSelected) 0xFFFF5E86.toInt() else 0xFF333333.toInt())
    }
}
