/*
 * Shows a home module as a titled, horizontally scrolling list of filter materials and reports
 * statistics for the module and for each material. HomeFilterModuleVH binds the ContentModule's
 * title and material list into a nested BaseAdapter2, whose rows are MaterialVH holders.
 * onModuleShowStateChange stores the module's visibility in contentRvShowState, and
 * analyzeContentShow reads that field on every scroll to decide which visible materials count as
 * fully shown. The scroll listener saves the first completely visible position on the bound item
 * under centerPositionKey, and onBindViewHolder scrolls back to it on the next bind.
 */
package com.beldalor.uuu.material

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.util.AdViewSizer
import com.elrovio.util.GlideProxy
import com.elrovio.util.ShowStateRange
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ColorUtils
import com.elrovio.util.common.ViewHolderCallback
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.beldalor.uuu.BaseHomeModuleVH
import com.beldalor.uuu.HomeLayoutConfig
import com.beldalor.uuu.entity.ContentModule
import com.beldalor.uuu.entity.MaterialContent
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FilterItemBinding

// The views of filter_home_module_item and filter_home_module_list_item, looked up by id
private val View.rvMaterial get() = findViewById<RecyclerView>(R.id.rvMaterial)
/**
 * Each access runs findViewById again, so a lookup is repeated every time a property is read.
 */
private val View.tvTitle get() = findViewById<android.widget.TextView>(R.id.tvTitle)
private val View.tvType get() = findViewById<android.widget.TextView>(R.id.tvType)
private val View.tvName get() = findViewById<android.widget.TextView>(R.id.tvName)
private val View.ivImage get() = findViewById<android.widget.ImageView>(R.id.ivImage)
private val View.ivIap get() = findViewById<android.widget.ImageView>(R.id.ivIap)

/**
 * 首页 Filter 模块 VH
 */
internal class HomeFilterModuleVH(
        context: Context, parent: ViewGroup
) : BaseHomeModuleVH<ContentModule>(context, parent, R.layout.filter_home_module_list_item) {

    // One adapter per holder, refilled with new items on each bind.
    private val mMaterialAdapter = BaseAdapter2(context)

    // Uses 0 for hidden, 1 for partly shown and 2 for fully shown. It holds the smaller of the
    // module state and the list's own state.
    private var contentRvShowState = 0

    init {
        val layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

        itemView.rvMaterial.apply {
            this.layoutManager = layoutManager
            adapter = mMaterialAdapter
            addItemDecoration(SpaceItemDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Every scroll re-checks material exposure, so items scrolled into full view
                    // are reported.
                    analyzeContentShow()

                    // The position is stored on the bound item rather than the holder, so it
                    // follows the module data when holders are recycled.
                    val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                    item?.putExtra(centerPositionKey, firstCompletelyVisible)
                }
            })
        }

        // 设置点击事件
        mMaterialAdapter.register(
                MaterialContent::class.java,
                object : BaseAdapter2.GestureListener<MaterialContent> {
                    override fun onItemClick(position: Int, material: MaterialContent?): Boolean {
                        material?.let {
                            contentViewModel.onMaterialClick(activity, it)
                            // Positions are sent 1-based. The same click is reported twice, the
                            // second time with the "HFI" tag.
                            contentViewModel.statistics.reportMaterialClick(adapterPosition + 1, item.data, position + 1, it)
                            contentViewModel.statistics.reportMaterialClick("HFI", adapterPosition + 1, item.data, position + 1, it)
                        }

                        return true
                    }
                }
        )
    }

    /**
     * 分析素材显示
     */
    fun analyzeContentShow() {
        // 模块已经消失，所有素材都不显示
        if (contentRvShowState == 0) {
            // Returning here means no material exposure is reported while the module is off
            // screen.
            return
        }

        // 状态变化 取小的值
        ViewUtils.forEachVisibleHolder(itemView.rvMaterial, true, ViewHolderCallback<Int, RecyclerView.ViewHolder> { viewShowState, holder ->
            if (holder != null) {
                // Skips holders whose adapterPosition is negative or past the end of the list, so
                // get() below stays in range.
                if (item?.data?.materialList?.size!! > holder.adapterPosition && holder.adapterPosition >= 0) {
                    val hMaterial = item?.data?.materialList?.get(holder.adapterPosition)!!
                    // 完全显示时上报素材曝光
                    if (Math.min(viewShowState, contentRvShowState) == 2) {
                        // Example: a fully visible item (2) in a partly visible list (1) gives min
                        // 1, so it is not reported. Only 2 and 2 report.
                        contentViewModel.statistics.reportMaterialShow(layoutPosition + 1, item.data, holder.adapterPosition + 1, hMaterial)
                    }
                }
            }
        })
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<ContentModule>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)

        // A null item or null data leaves the title empty.
        itemView.tvTitle.text = item?.data?.title
        // 元素高度
        AdViewSizer.setPaddedHeight(itemView.rvMaterial, HomeLayoutConfig.paddedHeight)

        // 素材数据
        val items = AdapterDataBuilder.create()
                .addEntities(item?.data?.materialList, MaterialVH::class.java)
                .build()
        // The list is rebuilt from materialList on every bind, with each entity shown by
        // MaterialVH.
        mMaterialAdapter.setItems(items, false)

        // 滚动位置
        val centerPosition = item?.getExtra(centerPositionKey) as? Int ?: 0
        // Restores the saved scroll position, or goes to 0 when nothing was saved or the extra is
        // not an Int.
        itemView.rvMaterial.scrollToPosition(centerPosition)
    }


    // Both 1 and 2 report a module show, so a module that goes from partial to full is reported
    // twice.
    override fun onModuleShowStateChange(@ShowStateRange viewShowState: Int) {
        when (viewShowState) {
            1 -> {
                // 部分显示
                contentViewModel.statistics.reportModuleShow(layoutPosition + 1, item.data)
            }
            2 -> {
                // 完全显示
                contentViewModel.statistics.reportModuleShow(layoutPosition + 1, item.data)
            }
            0 -> {
                // 不显示
                contentViewModel.statistics.reportModuleHide(layoutPosition + 1, item.data)
            }
        }

        if (viewShowState == 0) {
            // 模块已经消失，素材也不再显示
            contentRvShowState = 0
        } else {
            // 分析素材是否显示
            val statusCode = getViewShowState(itemView.rvMaterial)
            // Example: module state 2 with list state 1 gives 1, so analyzeContentShow reports no
            // materials until both are fully shown.
            contentRvShowState = viewShowState.coerceAtMost(statusCode)

            analyzeContentShow()
        }
    }


    private class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the right edge gets spacing, so the gap also follows the last item.
            outRect.right = HomeLayoutConfig.spacing
        }
    }


    /**
     * Filter 素材
     */
    internal class MaterialVH(context: Context, parent: ViewGroup)
        : BaseViewHolder<MaterialContent>(context, parent, R.layout.filter_home_module_item) {

        init {
            // Bindings run once when the holder is created, before the text check below.
            FilterItemBinding.bind(itemView).executePendingBindings()
            // 类型文案统一为大写
            if ("Filter" == itemView.tvType.text) {
                itemView.tvType.text = "FILTER"
            }
        }

        override fun onBindViewHolder(position: Int, item: BaseItem<MaterialContent>?, payloads: MutableList<Any>?) {
            super.onBindViewHolder(position, item, payloads)

            // The inner item shadows the BaseItem parameter and is the MaterialContent itself.
            item?.data?.let { item ->
                val titleColor = item.color?.let { ViewUtils.parseColor(it) } ?: Color.BLACK
                // name
                setNameColor(titleColor)
                // The title color falls back to black when color is null. The placeholder uses
                // that color blended toward white by 0.3.
                itemView.tvName.text = item.name
                // image
                GlideProxy.with(context)
                        .setUrl(item.imageUrl)
                        .setPlaceholder(HomeLayoutConfig.createGradientDrawable(ColorUtils.blend(titleColor, Color.WHITE, 0.3f)))
                        .setRequestOptions(HomeLayoutConfig.roundedOptions)
                        .setAnimate(true)
                        .into(itemView.ivImage)
                // iap
                if (item.isIap) {
                    // Paid materials show the filter IAP badge.
                    itemView.ivIap.setImageResource(R.drawable.home_iap_filter_icon)
                } else {
                    // Resource 0 clears the badge, so a recycled holder does not keep the icon
                    // from a previous paid item.
                    itemView.ivIap.setImageResource(0)
                }
            }
        }

        /**
         * Only colors the name text. The image placeholder gets its color separately in
         * onBindViewHolder.
         */
        fun setNameColor(color: Int) {
            itemView.tvName.setTextColor(color)
        }

    }
}
