/*
 * Binds one filter item in a list: its name, thumbnail, collect indicator and download state, plus
 * a corner badge and a selection mask. onBindViewHolder runs the full bindData when there are no
 * payloads, and otherwise runs a partial refresh chosen by the first payload. Each pass lands in
 * one of onDownloaded, onDownloading or onNotDownloaded. These three methods only switch the
 * visibility of the progress ring, download icon, badges and mask. They keep no state of their own
 * and read everything from the Filter and itemView.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.R as AppCompatR
import com.jalvilin.palte.bean.Filter
import com.elrovio.camera.j1.isCollected
import com.elrovio.camera.j1.thumbnailPath
import com.elrovio.camera.j1.vip
import com.elrovio.camera.widget.BreathImageView
import com.elrovio.util.GlideProxy
import com.elrovio.util.ImageLoader
import com.elrovio.util.ViewUtils
import com.elrovio.widget.AutoFitTextView
import com.elrovio.widget.CircleDownloadProgressView
import com.elrovio.widget.CircleImageView
import com.elrovio.widget.IconFrontView
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.round.RoundIconfontTextView
import com.drarerix.photomaker.camera.makeuplus.filter.R
import core.data.prefs.AdSwitchHelper

open class NormalFilterViewHolder(context: Context, parent: ViewGroup) :
    BaseFilterViewHolder<Filter>(context, parent, R.layout.item_normal_filter) {

    /**
     * Payload codes are compared only against the first payload element. Codes 1, 3 and 4 share
     * one branch, and any value not listed here falls back to a full rebind.
     */
    companion object {
        const val PAYLOAD_COLLECT = 0
        const val PAYLOAD_DOWNLOAD_PROGRESS = 1
        const val PAYLOAD_STATE = 2
        const val PAYLOAD_DOWNLOAD_STATE = 3

        const val PAYLOAD_DOWNLOADING = 4
    }

    /**
     * Hides the mask and download icon and shows the ring at filter.downloadProgress. It leaves
     * the badge views as the previous bind set them.
     */
    private fun onDownloading(filter: Filter) {
        itemView.apply {
            ViewUtils.gone(findViewById<RoundIconfontTextView>(R.id.vIvCoverMask))
            ViewUtils.gone(findViewById<IconFrontView>(R.id.vIfvDownload))

            val vPvProgress = findViewById<CircleDownloadProgressView>(R.id.vPvProgress)
            ViewUtils.visible(vPvProgress)
            vPvProgress.setProgress(filter.downloadProgress)
        }
    }

    /**
     * Calls reset() on the progress ring before hiding it, then picks the badge using the same
     * rules as onDownloaded. Unlike onDownloaded, the cover mask is always hidden here, whatever
     * the selection.
     */
    private fun onNotDownloaded(filter: Filter) {
        itemView.apply {
            ViewUtils.gone(findViewById<RoundIconfontTextView>(R.id.vIvCoverMask))
            ViewUtils.visible(findViewById<IconFrontView>(R.id.vIfvDownload))
            val vPvProgress = findViewById<CircleDownloadProgressView>(R.id.vPvProgress)
            vPvProgress.reset()
            ViewUtils.gone(vPvProgress)

            // A vip filter takes the pro corner and the "new" mark is never checked. A non-vip
            // filter gets the new mark only when isNew is true, otherwise no badge. vIvTry is
            // hidden in every branch.
            if (vip(filter)) {
                ViewUtils.gone(findViewById<ImageView>(R.id.vIvTry))
                ViewUtils.visible(findViewById<CircleImageView>(R.id.vIvSuperscript))
                ViewUtils.gone(findViewById<CircleImageView>(R.id.ivRight))
                ImageLoader.loadCorner(
                    this@NormalFilterViewHolder.mContext,
                    findViewById<CircleImageView>(R.id.vIvSuperscript),
                    AdSwitchHelper.getProCornerUrl(),
                    R.drawable.icon_corner_mark_pro,
                    R.drawable.filter_item_corner_vip
                )
            } else {
                if (filter.isNew) {
                    ViewUtils.gone(findViewById<ImageView>(R.id.vIvTry))
                    findViewById<CircleImageView>(R.id.ivRight).setImageResource(R.drawable.icon_corner_mark_new)
                    ViewUtils.visible(findViewById<CircleImageView>(R.id.ivRight))
                    ViewUtils.gone(findViewById<CircleImageView>(R.id.vIvSuperscript))
                } else {
                    ViewUtils.gone(findViewById<ImageView>(R.id.vIvTry))
                    ViewUtils.gone(findViewById<CircleImageView>(R.id.ivRight))
                    ViewUtils.gone(findViewById<CircleImageView>(R.id.vIvSuperscript))
                }
            }
        }
    }


    /**
     * super runs first. If the item or its entity is null, the method returns before touching any
     * view.
     */
    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<Filter>?,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        val filter = item?.entity ?: return
        itemView.apply {
            if (payloads.isNullOrEmpty()) {
                bindData(filter)
            } else {
                // Only payloads[0] is examined, so payloads [0, 1] run just the collect branch.
                // The == compares boxed values, so a payload that is not one of these Int codes,
                // such as a String, goes to the else branch and rebinds everything.
                val any = payloads[0]
                when {
                    any == PAYLOAD_COLLECT -> {
                        // Starts or stops the breathing animation to match isCollected, without
                        // rebinding the rest of the item.
                        if (filter.isCollected) {
                            findViewById<BreathImageView>(R.id.vIvCollect).breathStart()
                        } else {
                            findViewById<BreathImageView>(R.id.vIvCollect).breathStop()
                        }
                    }
                    // isDownloaded is checked before isDownloading. item.isSelected is passed
                    // along so that the mask follows the current selection.
                    any == PAYLOAD_DOWNLOAD_STATE
                            || any == PAYLOAD_DOWNLOAD_PROGRESS || any == PAYLOAD_DOWNLOADING -> {
                        if (filter.isDownloaded) {
                            onDownloaded(filter, item.isSelected)
                        } else if (filter.isDownloading) {
                            onDownloading(filter)
                        } else {
                            onNotDownloaded(filter)
                        }
                    }
                    // Always shows the not-downloaded look, without reading the filter's download
                    // flags.
                    any == PAYLOAD_STATE -> {
                        onNotDownloaded(filter)
                    }
                    else -> {
                        bindData(filter)
                    }
                }
            }
        }
    }

    /**
     * Full bind: the name uses nameColor(), and the thumbnail loads through Glide with
     * filter_default as its placeholder. The collect view is set directly rather than animated.
     */
    private fun bindData(filter: Filter) {
        itemView.apply {
            findViewById<AutoFitTextView>(R.id.vTvFilterName).apply {
                text = filter.getFilterName(false)
                setTextColor(nameColor())
            }
            GlideProxy.with(this@NormalFilterViewHolder.mContext)
                .load(filter.filterThumbnail.thumbnailPath())
                .placeholder(R.drawable.filter_default)
                .into(findViewById<CircleImageView>(R.id.vIvFilterCover))
            findViewById<BreathImageView>(R.id.vIvCollect).setCollected(filter.isCollected)

            // Here "downloaded" means internalState == 1 or downloadState == 1, checked in that
            // order. This differs from the payload path, which reads isDownloaded. Selection comes
            // from currentItem() rather than from a parameter.
            if (filter.internalState == 1) {
                onDownloaded(filter, currentItem().isSelected)
            } else if (filter.downloadState == 1) {
                onDownloaded(filter, currentItem().isSelected)
            } else if (filter.isDownloading) {
                onDownloading(filter)
            } else {
                onNotDownloaded(filter)
            }
        }
    }

    /**
     * Hides the progress ring and download icon, then applies the same badge precedence as
     * onNotDownloaded.
     */
    private fun onDownloaded(filter: Filter, isSelected: Boolean) {
        itemView.apply {
            ViewUtils.gone(findViewById<CircleDownloadProgressView>(R.id.vPvProgress))
            ViewUtils.gone(findViewById<IconFrontView>(R.id.vIfvDownload))

            if (vip(filter)) {
                ViewUtils.gone(findViewById<ImageView>(R.id.vIvTry))
                ViewUtils.visible(findViewById<CircleImageView>(R.id.vIvSuperscript))
                ViewUtils.gone(findViewById<CircleImageView>(R.id.ivRight))
                ImageLoader.loadCorner(
                    this@NormalFilterViewHolder.mContext,
                    findViewById<CircleImageView>(R.id.vIvSuperscript),
                    AdSwitchHelper.getProCornerUrl(),
                    R.drawable.icon_corner_mark_pro,
                    R.drawable.filter_item_corner_vip
                )
            } else {
                if (filter.isNew) {
                    ViewUtils.gone(findViewById<ImageView>(R.id.vIvTry))
                    findViewById<CircleImageView>(R.id.ivRight).setImageResource(R.drawable.icon_corner_mark_new)
                    ViewUtils.visible(findViewById<CircleImageView>(R.id.ivRight))
                    ViewUtils.gone(findViewById<CircleImageView>(R.id.vIvSuperscript))
                } else {
                    ViewUtils.gone(findViewById<ImageView>(R.id.vIvTry))
                    ViewUtils.gone(findViewById<CircleImageView>(R.id.ivRight))
                    ViewUtils.gone(findViewById<CircleImageView>(R.id.vIvSuperscript))
                }
            }

            // The cover mask marks the selected item, and it is shown only when a downloaded
            // filter is selected.
            if (isSelected) {
                ViewUtils.visible(findViewById<RoundIconfontTextView>(R.id.vIvCoverMask))
            } else {
                ViewUtils.gone(findViewById<RoundIconfontTextView>(R.id.vIvCoverMask))
            }
        }
    }
}
