/*
 * Binds a makeup group tab: the group's display name goes to nameText and its English display name
 * to iconView. Both texts are colored by selection state and by the MakeupAdapter's dark-mode
 * flag. A full coloring pass runs on every bind. After it, each PAYLOAD_SELECTION entry in
 * payloads recolors the texts, this time also checking the adapter's isActive flag. A payload bind
 * can therefore end with different colors than a plain bind of the same unselected item.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.util.ResUtil
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemNewMakeupGroupBinding

class MakeupGroupViewHolder(context: Context , parent: ViewGroup) :
    BaseViewHolder<MakeupGroup>(context , parent , R.layout.item_new_makeup_group) {
    /**
     * Created lazily from itemView, which the base class inflates from item_new_makeup_group.
     */
    val mViewBinding: ItemNewMakeupGroupBinding by lazy { DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemNewMakeupGroupBinding }

    override fun onBindViewHolder(position: Int , item: BaseItem<MakeupGroup>? , payloads: MutableList<Any>?) {
        super.onBindViewHolder(position , item , payloads)
        // The cast runs before the null check, so a holder in any other adapter type throws even
        // when the item is null.
        val adapter = getAdapter() as MakeupAdapter
        if(item != null) {
            item.getData()?.let { data ->
                val name = ResUtil.getDisplayName(data.name())
                val englishName = ResUtil.getDisplayName(data.englishName())
                mViewBinding.nameText.text = name
                mViewBinding.iconView.text = englishName
                // This pass ignores isActive. For an unselected item in dark mode it gives both
                // texts darkSelectedColor; in light mode it gives them lightNormalColor.
                if (item.isSelected) {
                    mViewBinding.iconView.setTextColor(adapter.selectedColor())
                    mViewBinding.nameText.setTextColor(adapter.selectedColor())
                } else {
                    mViewBinding.nameText.setTextColor(
                        if(adapter.isDarkMode) {
                            adapter.darkSelectedColor()
                        } else {
                            adapter.lightNormalColor()
                        }
                    )
                    mViewBinding.iconView.setTextColor(
                        if(adapter.isDarkMode) {
                            adapter.darkSelectedColor()
                        } else {
                            adapter.lightNormalColor()
                        }
                    )
                }
                // A selection payload only refreshes the text colors
                if(payloads != null && payloads.isNotEmpty()) {
                    // Example: payloads [PAYLOAD_SELECTION] on an unselected row in dark mode with
                    // isActive false. The first pass sets both texts to darkSelectedColor, and
                    // this loop then overrides both with inactiveColor.
                    for(mValue in payloads) {
                        // Compared with ==, so any payload object equal to PAYLOAD_SELECTION
                        // matches, and payloads of any other kind are skipped.
                        if(mValue == MakeupAdapter.PAYLOAD_SELECTION) {
                            if(item.isSelected) {
                                mViewBinding.iconView.setTextColor(adapter.selectedColor())
                                mViewBinding.nameText.setTextColor(adapter.selectedColor())
                                // Returns from the whole method after the first match. For an
                                // unselected item the loop keeps going and reapplies the same
                                // colors for each duplicate payload.
                                return
                            } else {
                                if(adapter.isDarkMode) {
                                    mViewBinding.iconView.setTextColor(
                                        if(adapter.isActive) {
                                            adapter.darkSelectedColor()
                                        } else {
                                            adapter.inactiveColor()
                                        }
                                    )
                                    mViewBinding.nameText.setTextColor(
                                        if(adapter.isActive) {
                                            adapter.darkNormalColor()
                                        } else {
                                            adapter.inactiveColor()
                                        }
                                    )
                                } else {
                                    mViewBinding.iconView.setTextColor(
                                        if(adapter.isActive) {
                                            adapter.lightNormalColor()
                                        } else {
                                            adapter.inactiveColor()
                                        }
                                    )
                                    mViewBinding.nameText.setTextColor(
                                        if(adapter.isActive) {
                                            adapter.lightNormalColor()
                                        } else {
                                            adapter.inactiveColor()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
