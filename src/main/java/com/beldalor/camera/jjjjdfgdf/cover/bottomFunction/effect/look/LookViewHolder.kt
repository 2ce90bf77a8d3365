/*
 * Renders one look material in a RecyclerView row. A full bind, when payloads is null or empty,
 * loads the icon, tints three backgrounds with the material's uiColor and sets the title. A
 * partial bind with payloads skips all of that and only reruns refreshState. refreshState sets the
 * download, selection and corner-mark indicators from the material and the item's selection flag.
 * Built-in materials get an error fallback icon from the app's assets.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalvilin.palte.bean.LookMaterial
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemLookBinding
import java.util.Locale

class LookViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<LookMaterial>(context, parent, R.layout.item_look) {
    val mViewBinding: ItemLookBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemLookBinding
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<LookMaterial>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        if (item == null)
            return
        val material = item.entity ?: return
        // With non-empty payloads only refreshState runs, so the image is not reloaded and the
        // colors are not parsed again.
        if (payloads == null || payloads.isEmpty()) {
            GlideProxy.with(context).setUrl(material.icon)
                .setPlaceholder(R.drawable.filter_default)
                .setErrorBuilder(internalIcon(material))
                .into(mViewBinding.circleAvatar)
            // uiColor must be a string that Color.parseColor accepts, such as #RRGGBB; otherwise
            // the call throws IllegalArgumentException.
            mViewBinding.rflBackground.delegate.setBackgroundColor(Color.parseColor(material.uiColor))
            mViewBinding.rflName.delegate.setBackgroundColor(Color.parseColor(material.uiColor))
            mViewBinding.rflMask.delegate.setBackgroundColor(Color.parseColor(material.uiColor))
            mViewBinding.tvName.setText(material.title)
        }
        refreshState(position, item, payloads)
    }

    // Request for the icon bundled in the assets; null for materials that are not built in.
    private fun internalIcon(lookMaterial: LookMaterial): GlideProxy.ImageLoadBuilder? {
        // Any nonzero isInside counts as built in. Example: onlineId 7 and title "Rose" give
        // look_material/7/icon/rose.jpg, lowercased with the default locale; a null title gives
        // null.jpg.
        return if (lookMaterial.isInside == 0) null else {
            GlideProxy.with(context)
                .setAssetPath("look_material/${lookMaterial.onlineId}/icon/${lookMaterial.title?.toLowerCase(Locale.getDefault())}.jpg")
        }
    }

    private fun refreshState(position: Int, item: BaseItem<LookMaterial>, payloads: MutableList<Any>?) {
        // While downloading, the progress ring replaces the download and select icons. The select
        // icon is set again below, so its final visibility follows selection only.
        if (item.entity.isDownloading()) {
            mViewBinding.cdpvProgress.setProgress(item.entity.downloadProgress)
            ViewUtils.show(mViewBinding.cdpvProgress)
            ViewUtils.hide(mViewBinding.ifvDownload)
            ViewUtils.hide(mViewBinding.ifvSelect)
        } else {
            // A finished download shows neither progress nor the download icon; otherwise only the
            // download icon is shown.
            if (item.entity.isDownload()) {
                ViewUtils.hide(mViewBinding.cdpvProgress)
                ViewUtils.hide(mViewBinding.ifvDownload)
            } else {
                ViewUtils.show(mViewBinding.ifvDownload)
                ViewUtils.hide(mViewBinding.cdpvProgress)
            }
        }

        // The same selection flag drives both the check icon and the colored mask, so the two
        // always appear together.
        val isSelect = item.isSelected
        if (isSelect) {
            ViewUtils.show(mViewBinding.ifvSelect)
        } else
            ViewUtils.hide(mViewBinding.ifvSelect)

        if (isSelect)
            ViewUtils.show(mViewBinding.rflMask)
        else ViewUtils.hide(mViewBinding.rflMask)

        // The time mark takes precedence over the new mark when both flags are set; with neither
        // flag the corner icon is hidden.
        if (item.entity.isNeedShowTime) {
            mViewBinding.ivCorner.setImageResource(R.drawable.icon_corner_mark_time)
            ViewUtils.show(mViewBinding.ivCorner)
        } else if (item.entity.isNeedShowNew) {
            mViewBinding.ivCorner.setImageResource(R.drawable.icon_corner_mark_new)
            ViewUtils.show(mViewBinding.ivCorner)
        } else
            ViewUtils.hide(mViewBinding.ivCorner)
    }
}
