/*
 * Shows one home-screen content module: a title and a horizontal list of materials that the user
 * can click, with show statistics. Binding fills the inner list and restores the saved scroll
 * position. Scrolling saves the first fully visible position into the item's extras and re-checks
 * which materials are visible. The module's show state and the inner list's own state are combined
 * into contentRvShowState, and each visible material is reported only when both states reach 2.
 */
package com.beldalor.uuu.material

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.R
import com.elrovio.util.AdViewSizer
import com.elrovio.util.GlideProxy
import com.elrovio.util.ShowStateRange
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ColorUtils
import com.elrovio.util.common.ViewStateCallback
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.uuu.BaseHomeModuleVH
import com.beldalor.uuu.HomeLayoutConfig
import com.beldalor.uuu.InnerRecyclerView
import com.beldalor.uuu.entity.ContentModule
import com.beldalor.uuu.entity.MaterialContent
import com.drarerix.photomaker.camera.makeuplus.filter.binding.HomeArMaterialItemBinding
import com.drarerix.photomaker.camera.makeuplus.filter.R as AppR

class HomeArModuleVH(context: Context, parent: ViewGroup) :
        BaseHomeModuleVH<ContentModule>(
                context, parent, AppR.layout.item_home_ar_module) {

    /**
     * One adapter per holder; each bind replaces its items with the current module's materialList.
     */
    private val mMaterialAdapter = BaseAdapter2(context)
    /**
     * Lower of the module's show state and the inner list's visibility, set in
     * onModuleShowStateChange; 0 stops analyzeContentShow before it checks any child.
     */
    private var contentRvShowState: Int = 0

    init {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial).layoutManager = layoutManager
        itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial).adapter = mMaterialAdapter
        itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial).addItemDecoration(SpacingDecoration())
        // Stores the position in the bound item, not in the holder, so a recycled holder scrolls
        // back to where this module was left when onBindViewHolder reads centerPositionKey.
        itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                analyzeContentShow()
                val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                item?.putExtra(centerPositionKey, firstCompletelyVisible)
            }
        })

        mMaterialAdapter.register(MaterialContent::class.java, object : BaseAdapter2.GestureListener<MaterialContent> {
            override fun onItemClick(i: Int, material: MaterialContent?): Boolean {
                material?.let { hMaterial ->
                    contentViewModel.onMaterialClick(activity, hMaterial)
                    // Module, list and material positions are passed 1-based, so the first
                    // material in the first module reports as 1 and 1.
                    contentViewModel.statistics.reportModuleClick(adapterPosition + 1, item!!.data, i + 1, hMaterial)
                    contentViewModel.statistics.reportMaterialClick("HAR", adapterPosition + 1, item!!.data, i + 1, hMaterial)
                }
                return true
            }

        })
    }

    fun analyzeContentShow() {
        if (contentRvShowState == 0) {
            // 整个RecyclerView不可见时,所有Item都不可见
            return
        }

        // The callback runs per child holder, so adapterPosition is checked against the current
        // materialList before indexing.
        ViewUtils.checkVisible(itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial), true,
                object : ViewStateCallback<Int, RecyclerView.ViewHolder> {
                    override fun onViewState(viewShowState: Int?, holder: RecyclerView.ViewHolder?) {
                        if (holder == null) {
                            return
                        }

                        val materialList = item?.data?.materialList!!
                        // 异常数据测试
                        if (holder.adapterPosition < 0 || materialList.size <= holder.adapterPosition) {
                            return
                        }

                        val material = item?.data?.materialList?.get(holder.adapterPosition)!!

                        // An item counts only when both it and the list reach 2, for example an
                        // item at 2 with contentRvShowState 1 gives min 1, so nothing is reported.
                        if (viewShowState!!.coerceAtMost(contentRvShowState) == 2) {
                            contentViewModel.statistics.reportModuleShow(layoutPosition + 1, item!!.data, holder.adapterPosition + 1, material)
                        }
                    }
                })
    }


    override fun onModuleShowStateChange(@ShowStateRange viewShowState: Int) {
        // State 2 calls onModuleExit before onModuleEnter, and state 1 only calls onModuleExit; 0
        // reports nothing here.
        when (viewShowState) {
            1 -> {
                contentViewModel.statistics.onModuleExit(layoutPosition + 1, item!!.data)
            }
            2 -> {
                contentViewModel.statistics.onModuleExit(layoutPosition + 1, item!!.data)
                contentViewModel.statistics.onModuleEnter(layoutPosition + 1, item!!.data)
            }
        }


        if (viewShowState == 0) {
            // 整个RecyclerView不可见时,所有Item都不可见
            contentRvShowState = 0
        } else {
            // The inner list's own state caps the module state, for example module 2 and list 1
            // give 1, and the visible items are then re-checked at once.
            contentRvShowState = viewShowState.coerceAtMost(getViewShowState(itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial)))
            analyzeContentShow()
        }
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<ContentModule>?, list: MutableList<Any>?) {
        super.onBindViewHolder(position, item, list)
        itemView.findViewById<TextView>(AppR.id.tvTitle).text = item?.data?.title
        AdViewSizer.setSize(itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial), HomeLayoutConfig.scaledHeight)

        mMaterialAdapter.setItems(AdapterDataBuilder.create().addEntities(item?.data?.materialList, HomeArMaterialRender::class.java).build(), false)

        // Falls back to 0 when no position has been saved for this item yet.
        val value = (item?.getExtra(centerPositionKey) as? Int) ?: 0
        itemView.findViewById<InnerRecyclerView>(AppR.id.rvMaterial).scrollToPosition(value)
    }

    class HomeArMaterialRender(context: Context, parent: ViewGroup) :
            BaseViewHolder<MaterialContent>(
                    context, parent, AppR.layout.item_home_ar_material) {

        init {
            HomeArMaterialItemBinding.bindView(itemView).executePendingBindings()

            // Runs once, right after binding, so only text already present at construction is
            // matched; text set later in onBindViewHolder is never rewritten.
            if ("Stickers" == itemView.findViewById<TextView>(AppR.id.tvName).text) {
                itemView.findViewById<TextView>(AppR.id.tvName).text = "STICKER"
            }
        }

        override fun onBindViewHolder(position: Int, item: BaseItem<MaterialContent>?, list: MutableList<Any>?) {
            super.onBindViewHolder(position, item, list)
            val material = item?.data ?: return

            // A missing color yields black, which also feeds the placeholder tint.
            val color = material.color?.let { ViewUtils.parseColor(it) } ?: Color.BLACK

            GlideProxy.with(context)
                    .setUrl(material.image)
                    .setPlaceholder(HomeLayoutConfig.createGradientDrawable(
                            ColorUtils.blend(color, Color.WHITE, 0.3f)
                    ))
                    .setRequestOptions(HomeLayoutConfig.roundedOptions)
                    .setCacheKeyVersion(400)
                    .into(itemView.findViewById<ImageView>(AppR.id.ivImage))



            if (material.isIap) {
                itemView.findViewById<ImageView>(AppR.id.ivIap).setImageResource(AppR.drawable.home_iap_filter_icon)
            } else {
                // Resource 0 clears the icon, so a recycled holder does not keep the IAP mark from
                // an earlier material.
                itemView.findViewById<ImageView>(AppR.id.ivIap).setImageResource(0)
            }
        }

        /**
         * 应用颜色到图标背景和名称
         */
        fun applyColor(color: Int) {
            // Requires ivIcon's background to be a GradientDrawable; any other drawable fails the
            // cast.
            with(itemView.findViewById<ImageView>(AppR.id.ivIcon).background as GradientDrawable) {
                setStroke(DensityUtils.dpToPx(1f), color)
                // ANDs the alpha byte with 0x88 and keeps RGB as is, so 0xFFFF0000 becomes
                // 0x88FF0000, while alpha 0x7F would give 0x08.
                val colorText = color and 0x88FFFFFF.toInt()
                setColor(colorText)
            }

            itemView.findViewById<TextView>(AppR.id.tvName).setTextColor(color)
        }


    }

    /**
     * RecyclerView的Item间隔
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds the gap after every item, including the last one, and no left offset, so the
            // first item sits flush with the start.
            outRect.right = HomeLayoutConfig.spacing
        }
    }
}
