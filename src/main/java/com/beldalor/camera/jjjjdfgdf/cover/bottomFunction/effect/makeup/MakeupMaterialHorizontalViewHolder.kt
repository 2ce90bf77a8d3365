/*
 * Binds one makeup material tile in the horizontal child list. The image, name and pro/new corner
 * mark are set only when payloads is null or empty. The preset label, text colors, selection mask
 * and download state are set on every bind, so a rebind with any payload refreshes just those.
 * Text colors depend on the MakeupChildAdapter's isGroupSelected and isDark flags. The image
 * source comes from MakeupIconResolver.resolve.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.util.GlideProxy
import com.elrovio.util.hide
import com.elrovio.util.show
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.NewMakeupItemBinding as ItemNewMakeupItemBinding

class MakeupMaterialHorizontalViewHolder(context: Context , viewGroup: ViewGroup) :
    BaseViewHolder<MakeupWrapper>(context , viewGroup , R.layout.item_new_makeup_item) {
    /**
     * Created lazily from itemView, which the base class inflates from item_new_makeup_item.
     */
    val mViewBinding: ItemNewMakeupItemBinding by lazy { DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemNewMakeupItemBinding }
    override fun onBindViewHolder(
        position: Int ,
        item: BaseItem<MakeupWrapper>? ,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position , item , payloads)

        // The cast throws if this holder is used in any adapter other than a MakeupChildAdapter.
        val adapter = getAdapter() as MakeupChildAdapter

        // Inside apply, name(), isPro, isNew, isPreset and the download checks all read the bound
        // MakeupWrapper.
        item?.getData()?.apply {

            if(payloads.isNullOrEmpty()) {
                // filter_default serves as both thumbnail and placeholder, so the tile shows it
                // until the resolved image arrives.
                GlideProxy.with(mContext).load(MakeupIconResolver.resolve(this))
                    .thumbnail(GlideProxy.with(mContext).load(R.drawable.filter_default))
                    .setPlaceholder(R.drawable.filter_default).into(mViewBinding.avatar)
                mViewBinding.nameText.text = name()
                // Pro wins over new when both are set. The hide branch clears a mark left over
                // from a recycled tile.
                if(isPro) {
                    mViewBinding.ivCorner.show()
                    mViewBinding.ivCorner.setImageResource(R.drawable.icon_corner_mark_pro)
                } else if(isNew) {
                    mViewBinding.ivCorner.show()
                    mViewBinding.ivCorner.setImageResource(R.drawable.icon_corner_mark_new)
                } else
                {
                    mViewBinding.ivCorner.hide()
                }
            }
            val data1 = item.getData()
            if (data1.isPreset){
                mViewBinding.ifvPreset.show()
            }else{
                mViewBinding.ifvPreset.hide()
            }
            // In light mode both branches give normalColor; only dark mode tells a selected group
            // (selectedDarkColor) apart from an unselected one (darkColor).
            if(adapter.isGroupSelected) {

                mViewBinding.nameText.setTextColor(
                    if(adapter.isDark) {
                        adapter.selectedDarkColor()
                    } else {
                        adapter.normalColor()
                    }
                )
                mViewBinding.ifvPreset.setTextColor(
                    if(adapter.isDark) {
                        adapter.selectedDarkColor()
                    } else {
                        adapter.normalColor()
                    }
                )
            } else {
                mViewBinding.nameText.setTextColor(
                    if(adapter.isDark) {
                        adapter.darkColor()
                    } else {
                        adapter.normalColor()
                    }
                )
                mViewBinding.ifvPreset.setTextColor(
                    if(adapter.isDark) {
                        adapter.darkColor()
                    } else {
                        adapter.normalColor()
                    }
                )
            }

            // The mask follows the item's own selection, unlike the text colors above, which
            // follow the group's.
            if(item.isSelected) {
                mViewBinding.flSelectMask.show()
            } else {
                mViewBinding.flSelectMask.hide()
            }


            // Checks run in order and the first match wins. Downloading and queued both hide the
            // icon and the ring and reset progress to 0. Only in-progress shows the ring, and it
            // uses progress(), e.g. 40 draws 40. Anything else shows the download icon.
            if(this.isDownloading()) {
                mViewBinding.ifvDownload.hide()
                mViewBinding.cdpvProgress.progress = 0
                mViewBinding.cdpvProgress.hide()
            } else if(this.isQueued()) {
                mViewBinding.cdpvProgress.progress = 0
                mViewBinding.ifvDownload.hide()
                mViewBinding.cdpvProgress.hide()
            } else if(this.isInProgress()) {
                mViewBinding.cdpvProgress.progress = this.progress()
                mViewBinding.ifvDownload.hide()
                mViewBinding.cdpvProgress.show()
            } else {
                mViewBinding.cdpvProgress.progress = 0
                mViewBinding.ifvDownload.show()
                mViewBinding.cdpvProgress.hide()
            }
        }


    }
}
