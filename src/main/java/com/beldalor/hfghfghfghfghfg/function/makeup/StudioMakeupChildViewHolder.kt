/*
 * Binds one makeup entry into a list cell: it loads the cell's image and name, shows or hides a
 * selection mask, and shows a download or loading icon. The image and name load only when payloads
 * is null. A bind that carries payloads skips them and refreshes only the selection and download
 * state. The image comes from the entry's preview image when it has one, and otherwise from the
 * URL that the resolver returns for the wrapper.
 */
package com.beldalor.hfghfghfghfghfg.function.makeup

import android.content.Context
import android.view.ViewGroup
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupHelper
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupWrapper
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemStudioMakeupChildBinding

/**
 * STUDIO MAKEUP VIEW HOLDER
 */
class StudioMakeupChildViewHolder(context: Context, viewGroup: ViewGroup) : BaseViewHolder<MakeupWrapper>(context, viewGroup, R.layout.item_studio_makeup_child) {
    /**
     * The binding is created from itemView on first access and then reused on every later bind of
     * this holder.
     */
    val mViewBinding by lazy {
        ItemStudioMakeupChildBinding.bind(itemView)
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<MakeupWrapper>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        item?.getEntity()?.let { wrapper ->
            if (payloads == null) {
                if (wrapper.hasPreviewImage()) {
                    // Preview image first, with the resolved makeup image as thumbnail request
                    GlideProxy.with(context).load(wrapper.getPreviewImage()).thumbnail(GlideProxy.with(context).load(MakeupHelper.UrlResolver.resolve(wrapper))).placeholder(R.drawable.filter_default).into(mViewBinding.circleImageView)
                } else {
                    // Without a preview image, the resolved makeup URL becomes the main request,
                    // with the same default placeholder.
                    GlideProxy.with(context).load(MakeupHelper.UrlResolver.resolve(wrapper)).placeholder(R.drawable.filter_default).into(mViewBinding.circleImageView)
                }
                mViewBinding.autoFitTextView.text = wrapper.getDisplayName()
            }

            // This runs on every bind, including payload-only updates, so the selection can change
            // without reloading the image.
            if (item.isSelected()) {
                ViewUtils.show(mViewBinding.flSelectMask)
            } else {
                ViewUtils.hide(mViewBinding.flSelectMask)
            }

            // Downloaded hides both icons, downloading shows only the loading icon, and any other
            // state shows only the download icon.
            if (wrapper.isDownloaded()) {
                ViewUtils.hide(mViewBinding.ivDownload)
                ViewUtils.hide(mViewBinding.ivLoading)
            } else {
                if (wrapper.isDownloading()) {
                    ViewUtils.hide(mViewBinding.ivDownload)
                    ViewUtils.show(mViewBinding.ivLoading)
                } else {
                    ViewUtils.show(mViewBinding.ivDownload)
                    ViewUtils.hide(mViewBinding.ivLoading)
                }
            }
        }
    }
}
