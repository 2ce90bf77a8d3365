/*
 * Renders one home-feed module as a single banner image. Its container height comes from the
 * shared content width and the banner's aspect ratio, and the image loads through GlideProxy with
 * a gradient placeholder chosen by list position. Visibility changes and clicks pass the module
 * and its banner to the view model's statistics tracker, with positions reported one-based.
 */
package com.beldalor.uuu.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.R
import com.elrovio.util.AdViewSizer
import com.elrovio.util.GlideProxy
import com.elrovio.util.ShowStateRange
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.beldalor.uuu.BaseHomeModuleVH
import com.beldalor.uuu.HomeLayoutConfig
import com.beldalor.uuu.entity.ContentModule
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemHomeBannerModuleBinding
import kotlin.math.roundToInt

class HomeBannerModuleVH(
    val context: Context,
    val parent: ViewGroup
) : BaseHomeModuleVH<ContentModule>(
    context,
    parent,
    com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_home_banner_module
) {

    init {
        // The binding result is not stored, so every later view access looks the view up by id.
        ItemHomeBannerModuleBinding.bind(itemView)
    }

    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<ContentModule>?,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        item?.data?.banner?.let { banner ->
            // Banner height follows the content width scaled by the banner's aspect ratio
            val ratio = banner.ratio?.let { ViewUtils.parseRatio(it) } ?: 1f
            // With no ratio the fallback of 1f gives a square: a content width of 1080 and a ratio
            // of 2 give a height of 540, while no ratio gives 1080.
            val height = (HomeLayoutConfig.contentWidth / ratio).roundToInt()
            // The container is resized before the image request so the placeholder already fills
            // the final height, and setSize below asks for the same width and height.
            AdViewSizer.resize(
                itemView.findViewById<FrameLayout>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.fl_root),
                height
            )
            GlideProxy.with(mContext)
                .setUrl(banner.url)
                .setPlaceholder(
                    HomeLayoutConfig.createGradientDrawable(
                        HomeLayoutConfig.getGradientColor(
                            position
                        )
                    )
                )
                .setCacheKeyVersion(400)
                .setRequestOptions(HomeLayoutConfig.roundedOptions)
                .setSize(HomeLayoutConfig.contentWidth, height)
                .into(itemView.findViewById<ImageView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.ivBanner))
        }
    }

    /**
     * Clears the banner ImageView through GlideProxy when the holder is recycled, before it can be
     * bound to another module.
     */
    override fun onViewRecycler() {
        GlideProxy.clearImage(
            mContext,
            itemView.findViewById<ImageView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.ivBanner)
        )
    }

    override fun onModuleShowStateChange(@ShowStateRange viewShowState: Int) {
        // Only show states 1 and 2 send events, and any other state is ignored; layoutPosition 0
        // is reported as 1.
        when (viewShowState) {
            1 -> {
                contentViewModel.statistics.trackClick(layoutPosition + 1, item.data)
            }
            2 -> {
                contentViewModel.statistics.trackClick(layoutPosition + 1, item.data)
                contentViewModel.statistics.trackExpose(layoutPosition + 1, item.data)
                // State 2 sends the click, module exposure and, when a banner exists, banner exposure together.
                item.data?.banner?.let { banner ->
                    contentViewModel.statistics.trackBannerExpose(
                        layoutPosition + 1,
                        item.data,
                        1,
                        banner
                    )
                }
            }
        }
    }

    /**
     * Opens the banner, then records two click events, one plain and one tagged "HBR", plus a log
     * line, all using adapterPosition + 1.
     */
    override fun onItemClick(position: Int, entity: BaseItem<ContentModule>?): Boolean {
        item?.data?.banner?.let { banner ->
            contentViewModel.openBanner(activity, item.data, banner)
            contentViewModel.statistics.trackBannerClick(
                adapterPosition + 1,
                item.data,
                1,
                banner
            )
            ViewUtils.logEvent("page_event: position$position", "MTAnalyticsAgent")
            contentViewModel.statistics.trackBannerClick(
                "HBR",
                adapterPosition + 1,
                item.data,
                1,
                banner
            )
        }
        // Returns true even when the module has no banner and nothing was opened.
        return true
    }
}
