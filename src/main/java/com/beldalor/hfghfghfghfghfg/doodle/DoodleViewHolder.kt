package com.beldalor.hfghfghfghfghfg.doodle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jalvilin.palte.bean.Doodle
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.util.VisibilityUtils
import com.elrovio.widget.CircleImageView
import com.elrovio.widget.IconFrontView
import com.elrovio.widget.RotateLoadingView
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.beldalor.hfghfghfghfghfg.DoodleMaterialsBean
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemDoodleLayoutBinding

class DoodleViewHolder(
    context: Context,
    parent: ViewGroup
) : BaseViewHolder<Doodle>(
    context, parent,
    androidx.appcompat.R.style.Widget_AppCompat_Light_ActionButton_Overflow
) {

    init {
        ItemDoodleLayoutBinding.bind(itemView)
    }

    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<Doodle>,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        // Empty payloads means a full bind; partial updates skip the thumbnail reload and tag and
        // only refresh the state views below.
        if (payloads.isNullOrEmpty()) {
            GlideProxy.with(mContext)
                .setUrl(item.entity.doodleThumbnail)
                .setPlaceholder(R.drawable.ic_doodle_default)
                .into(itemView.findViewById<CircleImageView>(R.id.ivThumb))

            // The tag holds doodleId and is set only on full binds.
            itemView.tag = item.entity.doodleId
        }
        // Download, collect, pay, selection and color ring views are refreshed on every bind, with
        // or without payloads.
        updateDownloadState(item.entity)
        VisibilityUtils.setVisible(
            itemView.findViewById<IconFrontView>(R.id.doodle_collect),
            item.entity.collectState == 1
        )

        //收费标
        VisibilityUtils.setVisible(
            itemView.findViewById<ImageView>(R.id.ivPayMark),
            item.entity.paidState != 0
        )

        VisibilityUtils.setVisible(
            itemView.findViewById<View>(R.id.vSelected),
            item.isSelected
        )

        VisibilityUtils.setVisible(
            itemView.findViewById<ImageView>(R.id.ivColorRing),
            item.entity.canEditColor == DoodleMaterialsBean.colorEditType()
        )
    }

    /**
     * Downloading is checked first and wins over needDownload. It shows only the spinner, needing
     * download shows only the icon, and otherwise both are hidden.
     */
    private fun updateDownloadState(doodle: Doodle) {
        if (doodle.isDownloading()) {
            // 下载中
            ViewUtils.hide(itemView.findViewById<ImageView>(R.id.ivDownload))
            ViewUtils.show(itemView.findViewById<RotateLoadingView>(R.id.rlv))
        } else {
            if (doodle.needDownload()) {
                ViewUtils.show(itemView.findViewById<ImageView>(R.id.ivDownload))
                ViewUtils.hide(itemView.findViewById<RotateLoadingView>(R.id.rlv))
            } else {
                ViewUtils.hide(itemView.findViewById<ImageView>(R.id.ivDownload))
                ViewUtils.hide(itemView.findViewById<RotateLoadingView>(R.id.rlv))
            }
        }
    }
}
