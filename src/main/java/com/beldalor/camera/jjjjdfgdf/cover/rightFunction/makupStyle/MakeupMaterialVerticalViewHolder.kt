/*
 * Binds one makeup style entry to a list row. A full bind loads the thumbnail and the corner mark,
 * while every bind, including payload-only refreshes, updates the download badge and progress bar.
 * The data binding is created lazily from the inflated item view on first use. The entity's tag is
 * stored on the root view on each bind.
 */
package com.beldalor.camera.jjjjdfgdf.cover.rightFunction.makupStyle

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupHelper
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupWrapper
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemMakeupStyleBinding

class MakeupMaterialVerticalViewHolder(context: Context, viewGroup: ViewGroup) : BaseViewHolder<MakeupWrapper>(context, viewGroup, R.layout.item_makeup_style) {


    /**
     * Created on first access by binding the already-inflated item view; the cast relies on that
     * layout being item_makeup_style.
     */
    val mViewBinding: ItemMakeupStyleBinding by lazy {
        (DataBindingUtil.bind<ViewDataBinding>(itemView)) as ItemMakeupStyleBinding
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<MakeupWrapper>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // A null item or null entity leaves the row untouched, so whatever it showed before stays
        // visible.
        item?.getEntity()?.let { holderData ->
            with(mViewBinding) {
                root.setTag(holderData.getTag())
                // A null or empty payload list means a full bind; a non-empty one skips the image
                // load and the corner mark, so only the download state below is refreshed.
                if (payloads.isNullOrEmpty()) {
                    //设置图标
                    GlideProxy.with(mContext)
                        .load(MakeupHelper.UrlResolver.getIconUrl(holderData))
                        .setErrorBuilder(GlideProxy.with(mContext).load(R.drawable.filter_default))
                        .placeholder(R.drawable.filter_default)
                        .into(thumbnail)
                    //设置图标角标
                    when {
                        // Pro is checked before new, so an entry that is both shows only the pro
                        // mark.
                        holderData.isPro() -> {
                            ViewUtils.show(overlay)
                            overlay.setImageResource(R.drawable.icon_corner_mark_pro)
                        }
                        holderData.isNew() -> {
                            ViewUtils.show(overlay)
                            overlay.setImageResource(R.drawable.icon_corner_mark_new)
                        }
                        else -> {
                            ViewUtils.hide(overlay)
                        }
                    }
                }
                //无需下载
                when {
                    // Internal entries are matched first, so they never show the badge or the
                    // progress bar, whatever their download flags say.
                    holderData.isInternal() -> {
                        ViewUtils.hide(badgeIcon)
                        progress.setProgress(0)
                        ViewUtils.hide(progress)
                    }
                    //已下载
                    holderData.isDownloaded() -> {
                        progress.setProgress(0)
                        ViewUtils.hide(badgeIcon)
                        ViewUtils.hide(progress)
                    }
                    //下载中
                    holderData.isDownloading() -> {
                        // This is the only branch that leaves the progress bar visible. The other
                        // branches reset progress to 0, so a recycled row does not carry over an
                        // old value.
                        progress.setProgress(holderData.getDownloadProgress())
                        ViewUtils.hide(badgeIcon)
                        ViewUtils.show(progress)
                    }
                    //需要下载
                    else -> {
                        progress.setProgress(0)
                        ViewUtils.show(badgeIcon)
                        ViewUtils.hide(progress)
                    }
                }

            }
        }
    }

}
