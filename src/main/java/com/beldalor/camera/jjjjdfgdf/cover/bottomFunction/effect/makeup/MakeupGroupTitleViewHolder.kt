/*
 * Binds the title row of a makeup group: it shows the group's name and styles it by selection
 * state. A selected row gets a bold typeface and the adapter's selected color. An unselected row
 * gets a normal typeface and the adapter's dark or normal color, chosen by its dark-mode flag. The
 * holder must sit in a MakeupAdapter, or the cast throws.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.k.d.b
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.NewMakeupTitleBinding as ItemNewMakeupTitleBinding

class MakeupGroupTitleViewHolder(context: Context , parent: ViewGroup) :
    BaseViewHolder<MakeupGroup>(context , parent , R.layout.item_new_makeup_title) {
    /**
     * Built on first access from itemView, which the base class inflates from
     * item_new_makeup_title; the cast assumes that layout's generated binding type.
     */
    val mViewBinding: ItemNewMakeupTitleBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemNewMakeupTitleBinding
    }

    override fun onBindViewHolder(position: Int , item: BaseItem<MakeupGroup>? , payloads: MutableList<Any>?) {
        super.onBindViewHolder(position , item , payloads)
        if(item != null) {
            // With a null item or null data nothing is bound, so a recycled row keeps the text and
            // style it showed last.
            item.getData()?.let { data ->
                val adapter = getAdapter() as MakeupAdapter
                mViewBinding.tvName.text = b.h(data.name())

                if(item.isSelected) {
                    // Both branches set the typeface as well as the color, so a recycled row never
                    // carries the previous row's bold style.
                    mViewBinding.tvName.paint.typeface =
                        android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
                    mViewBinding.tvName.setTextColor(adapter.selectedColor())
                } else {
                    mViewBinding.tvName.paint.typeface =
                        android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL)
                    mViewBinding.tvName.setTextColor(
                        if(adapter.isDarkMode) {
                            adapter.darkNormalColor()
                        } else {
                            adapter.normalColor()
                        }
                    )
                }
            }
        }
    }

}
