/*
 * Binds one sub-function entry to its row. The icon, the label and the selected look all come from
 * the module enum of the item's data. The red dot comes from the item's `redPoint` value. Each
 * bind sets every view it touches in both branches, so a recycled row does not keep its previous
 * selected state or dot.
 */
package com.beldalor.effect.sub

import android.content.Context
import android.view.ViewGroup
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.beldalor.hfghfghfghfghfg.effect.SubFunctionItem
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.StudioSubFunctionItemBinding as ItemStudioSubFunctionBinding

class StudioSubFunctionViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<SubFunctionItem>(context, parent, R.layout.item_studio_sub_function) {

    val viewBinding: ItemStudioSubFunctionBinding = ItemStudioSubFunctionBinding.bind(itemView)

    override fun onBindViewHolder(position: Int, item: BaseItem<SubFunctionItem>, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        val functionEnum: SubModuleEnum = item.data.module().functionEnum
        // A non-zero icon-font resource wins over the drawable. If both resources are 0, neither
        // branch runs and the icon views keep whatever the previous bind left in them.
        if (functionEnum.iconFontRes != 0) {
            viewBinding.ifvIcon.setText(functionEnum.iconFontRes)
            // Clearing the image makes only the font glyph visible when this holder is reused for
            // a different entry.
            viewBinding.ivIcon.setImageResource(0)
        } else if (functionEnum.drawableRes != 0) {
            viewBinding.ifvIcon.text = null
            viewBinding.ivIcon.setImageResource(functionEnum.drawableRes)
        }

        if (item.isSelected) {
            viewBinding.ifvIcon.setTextColor(0xFFFB5986.toInt())
            viewBinding.tvName.setTextColor(0xFFFB5986.toInt())
            viewBinding.ivIcon.isSelected = true
        } else {
            viewBinding.ifvIcon.setTextColor(0xFF333333.toInt())
            viewBinding.tvName.setTextColor(0xFF333333.toInt())
            viewBinding.ivIcon.isSelected = false
        }

        // This is an exact comparison with 0f. Any other value, including a negative one, shows
        // the dot.
        if (item.data.redPoint == 0f) {
            ViewUtils.hide(viewBinding.vPoint)
        } else {
            ViewUtils.show(viewBinding.vPoint)
        }

        viewBinding.tvName.text = functionEnum.moduleName
    }
}
