/*
 * Shows a home module with a snap-to-center carousel of materials, enlarges the centered card, and
 * tints the module with that card's color. Binding loads the material list into an inner adapter
 * and restores the saved center index. The layout manager's center-change callback saves the new
 * index, animates the theme color and moves the page indicator. The inner MaterialVH cards read
 * the enlarged index from an adapter tag: the tag holds the center index while the list is idle
 * and -1 while it scrolls. Show-state callbacks drive module and per-card exposure logging.
 */
package com.beldalor.uuu.material

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.R as AppCompatR

import androidx.recyclerview.widget.RecyclerView

import com.elrovio.comic.widget.StrokeTextView
import com.elrovio.util.GlideProxy
import com.elrovio.util.ShowStateRange as ShowState
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.Callback
import com.elrovio.util.common.ColorUtils
import com.elrovio.widget.CircleImageView
import com.elrovio.widget.IndicatorLineView
import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.uuu.BaseHomeModuleVH
import com.beldalor.uuu.HomeLayoutConfig
import com.beldalor.uuu.InnerRecyclerView
import com.beldalor.uuu.entity.ContentModule
import com.beldalor.uuu.entity.MaterialContent
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.HomeFilterMaterialItemBinding
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemHomeFilter2ModuleBinding

import kotlin.math.min

class HomeFilter2ModuleVH(context: Context, parent: ViewGroup) : BaseHomeModuleVH<ContentModule>(context, parent, R.layout.item_home_filter2_module) {

    /**
     * zoomScale is the size of an enlarged card. centerOffset is negative, so translationY lifts
     * the card. It scales with the extra height the zoom adds (0.2 × baseHeight) plus 20dp, times
     * 0.37.
     */
    companion object {
        const val zoomScale = 1.2f
        /**
         * Used as an adapter tag key, not as a bind payload; the stored value is the enlarged
         * card's adapter index, or -1 for none.
         */
        const val scrollStatePayload = "PAYLOAD_SCROLL_STATE_CHANGE"
        // 放大后居中项向上的偏移量
        val centerOffset = -(HomeLayoutConfig.baseHeight * (zoomScale - 1) + DensityUtils.dpToPx(20F)) * 0.37F
    }

    /**
     * One card in the carousel. Its look is driven by a single progress value, where 0 is normal
     * and 1 is enlarged.
     */
    class MaterialVH(context: Context, parent: ViewGroup) : BaseViewHolder<MaterialContent>(context, parent, R.layout.item_home_filter_material2) {
        /**
         * Holds the last applied progress. A no-op change is skipped, and an interrupted animation
         * restarts from the value it reached.
         */
        private var animateProgress = 0F
        private val animator = ValueAnimator()

        init {
            HomeFilterMaterialItemBinding.bind(this.itemView).executePendingBindings()
            animator.addUpdateListener { animation ->
                transViewByAnimateProgress(animation.animatedValue as Float)
            }
            animator.duration = 200
            // Scaling pivots on the horizontal center and top edge, so an enlarged card grows
            // sideways and downward. The pivot uses the configured itemWidth, not the measured
            // width.
            itemView.rootView.pivotX = HomeLayoutConfig.itemWidth / 2F
            itemView.rootView.pivotY = 0F
        }

        override fun onBindViewHolder(position: Int, item: BaseItem<MaterialContent>?, payloads: MutableList<Any>?) {
            super.onBindViewHolder(position, item, payloads)

            // A missing item, entity or color falls back to black.
            val bgColor = item?.entity?.color?.let { ViewUtils.parseColor(it) } ?: Color.BLACK
            ViewUtils.setBackgroundColor(itemView.findViewById<View>(R.id.vBackGround), bgColor)

            itemView.findViewById<StrokeTextView>(R.id.tvFilterName).text = item?.entity?.name

            val iconUrl = item?.entity?.imageUrl
            GlideProxy.with(mContext)
                    .setUrl(iconUrl)
                    .setPlaceholder(HomeLayoutConfig.createGradientDrawable(ColorUtils.mixColor(bgColor, -1, 0.3F)))
                    .setRequestOptions(HomeLayoutConfig.roundedOptions)
                    .setCacheKeyVersion(400)
                    .into(itemView.findViewById<ImageView>(R.id.ivImage))

            // A missing or non-Int tag reads as -1, so no card is enlarged. The state is applied
            // without animation, so recycled views snap straight to the right look.
            val magnifyIndex = getAdapter().getTag(scrollStatePayload) as? Int ?: -1

            // Resource 0 clears the badge on cards that are not IAP.
            itemView.findViewById<ImageView>(R.id.ivIap).setImageResource(if (item?.entity?.isIap == true) R.drawable.home_iap_filter_icon else 0)
            updateMagnifyIndex(magnifyIndex, false)
        }

        /**
         * Progress is 1 only when this holder's adapterPosition equals magnifyIndex. The running
         * animation is cancelled first so it stops writing values. If a card stopped at 0.4 is
         * deselected, it animates from 0.4 to 0.
         */
        fun updateMagnifyIndex(magnifyIndex: Int, animate: Boolean = true) {
            val progress = if (magnifyIndex == adapterPosition) 1F else 0F
            animator.cancel()
            if (progress != animateProgress) {
                if (animate) {
                    animator.setFloatValues(animateProgress, progress)
                    animator.start()
                } else {
                    transViewByAnimateProgress(progress)
                }
            }
        }

        /**
         * Masks and labels cross-fade against vMask. Scale runs linearly from 1 to zoomScale:
         * progress 0.5 gives 1.1 and half of centerOffset.
         */
        private fun transViewByAnimateProgress(progress: Float) {
            itemView.findViewById<View>(R.id.vTopMask).alpha = progress
            itemView.findViewById<View>(R.id.vMask).alpha = 1 - progress
            itemView.findViewById<View>(R.id.vBackGround).alpha = progress
            itemView.findViewById<LinearLayout>(R.id.llTryNow).alpha = progress
            itemView.findViewById<ImageView>(R.id.ivIap).alpha = progress
            itemView.findViewById<StrokeTextView>(R.id.tvFilterName).alpha = progress
            val scale = 1 + (zoomScale - 1) * progress
            itemView.scaleX = scale
            itemView.scaleY = scale
            itemView.translationY = centerOffset * progress
            animateProgress = progress
        }
    }

    private var materialLayoutManager: InfinitePagerLayoutManager = InfinitePagerLayoutManager()
    private var materialAdapter = BaseAdapter2(context)
    /**
     * Combined show state of the module and the inner list. 0 means hidden, and exposure logging
     * is skipped.
     */
    private var contentRvShowState = 0

    /**
     * The unmasked color last applied. It is the start point of the next animated transition.
     */
    private var currentThemeColor: Int = 0
    private val colorTransition = ValueAnimator()

    init {
        materialLayoutManager.setSnapToCenter(true)
        ItemHomeFilter2ModuleBinding.bind(itemView).executePendingBindings()
        // Fires when a different card becomes centered. The color change is animated and the index
        // is saved in the item.
        materialLayoutManager.setOnCenterIndexChangeListener(object : Callback<Int> {
            override fun onCallback(data: Int) {
                selectMaterial(data)
                itemView.findViewById<IndicatorLineView>(R.id.idvPager).setCurrentIndex(data)
            }
        })
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)?.apply {
            layoutManager = materialLayoutManager
            adapter = materialAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 1.5dp on each side leaves 3dp between neighbouring cards.
                    outRect.right = DensityUtils.dpToPxInt(1.5F)
                    outRect.left = DensityUtils.dpToPxInt(1.5F)
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When the list settles, the centered index goes into the tag and that card
                    // animates up. While scrolling, the tag is -1 and only the current center card
                    // shrinks. Other cards pick up the tag when they are next bound.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        materialAdapter.putTag(scrollStatePayload, materialLayoutManager.getCenterIndex())
                        ((itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial).findViewHolderForAdapterPosition(materialLayoutManager.getCenterIndex())) as? MaterialVH)?.updateMagnifyIndex(materialLayoutManager.getCenterIndex())
                    } else {
                        materialAdapter.putTag(scrollStatePayload, -1)
                        ((itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial).findViewHolderForAdapterPosition(materialLayoutManager.getCenterIndex())) as? MaterialVH)?.updateMagnifyIndex(-1)
                    }
                }

                // Scrolling changes which cards are visible, so exposure logging is rechecked on
                // every scroll step.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    refreshMagnifyState()
                }
            })
        }
        colorTransition.apply {
            duration = 200
            setFloatValues(0F, 1F)
        }
        materialAdapter.setOnEntityClickListener(MaterialContent::class.java, object : BaseAdapter2.OnEntityClickListener<MaterialContent> {
            override fun onClick(position: Int, item: MaterialContent?): Boolean {
                if (item != null) {
                    contentViewModel.onMaterialClick(activity, item)
                    // Positions are logged 1-based, for both the module and the card.
                    contentViewModel.statistics.logMaterialClick(adapterPosition + 1, getItem().entity, position + 1, item)
                    contentViewModel.statistics.logMaterialClickEvent("HFI", adapterPosition + 1, getItem().entity, position + 1, item)
                }
                return true
            }
        })
    }

    /**
     * Logs card exposure, despite the name. It walks the visible holders and skips positions
     * outside materialList. A card is logged only when both its own show state and
     * contentRvShowState are 2. For example, a fully shown module with a half-visible card gives
     * min(1, 2) = 1, so nothing is logged.
     */
    fun refreshMagnifyState() {
        if (contentRvShowState == 0) {
            return
        }
        ViewUtils.traverseVisibleHolder(itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial), true) { showState, holder ->
            if (holder != null) {
                val limit = getItem()?.entity?.materialList?.size!!
                if (limit > holder.adapterPosition && holder.adapterPosition >= 0) {
                    val material = getItem()?.entity?.materialList?.get(holder.adapterPosition)!!
                    if (min(showState, contentRvShowState) == 2) {
                        contentViewModel.statistics.logMaterialShow(layoutPosition + 1, getItem().entity, holder.adapterPosition + 1, material)
                    }
                }
            }
        }
    }

    /**
     * State 2 logs both show and full-show, and state 1 logs show only. contentRvShowState is the
     * lower of the module state and the inner list's state, so a module at 2 with its list at 1
     * stores 1.
     */
    override fun onModuleShowStateChange(@ShowState viewShowState: Int) {
        when (viewShowState) {
            2 -> {
                contentViewModel.statistics.logModuleShow(layoutPosition + 1, getItem().entity)
                contentViewModel.statistics.logModuleFullShow(layoutPosition + 1, getItem().entity)
            }
            1 -> {
                contentViewModel.statistics.logModuleShow(layoutPosition + 1, getItem().entity)
            }
        }
        if (viewShowState == 0) {
            contentRvShowState = 0
        } else {
            contentRvShowState = min(viewShowState, getViewShowState(itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)))
            refreshMagnifyState()
        }
    }


    /**
     * Looping is enabled only with 3 or more cards. The center index comes back from the item's
     * extra and defaults to 0.
     */
    override fun onBindViewHolder(position: Int, item: BaseItem<ContentModule>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        itemView.findViewById<TextView>(R.id.tvTitle).text = item?.entity?.title
        materialAdapter.setItems(AdapterDataBuilder.create().addEntities(item?.entity?.materialList, MaterialVH::class.java).build(), false)
        materialLayoutManager.setLoopEnabled(materialAdapter.itemCount >= 3)

        val magnifyIndex = (item?.getExtra(centerPositionKey) as? Int) ?: 0
        // Applied without animation so the background matches at once on rebind.
        selectMaterial(magnifyIndex, false)
        // The tag is set before scrollToPosition so the cards bound by that scroll read the right
        // enlarged index.
        materialAdapter.putTag(scrollStatePayload, magnifyIndex)

        // 处理居中及指针指向
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial).scrollToPosition(magnifyIndex)
        // The indicator count follows the adapter, so it matches the number of cards.
        itemView.findViewById<IndicatorLineView>(R.id.idvPager).setCount(materialAdapter.itemCount)
        itemView.findViewById<IndicatorLineView>(R.id.idvPager).setCurrentIndex(magnifyIndex,  false)


        GlideProxy.with(mContext).setPlaceholderResId(R.drawable.home_material_2_background).into(itemView.findViewById<CircleImageView>(R.id.civBackground))
    }

    /**
     * Saves the index in the item extra so rebinding restores the same center. A card with no
     * color leaves the theme unchanged, but its index is still saved.
     */
    private fun selectMaterial(magnifyIndex: Int, animate: Boolean = true) {
        getItem()?.entity?.materialList?.get(magnifyIndex)?.apply {
            color?.let {
                applyThemeColor(ViewUtils.parseColor(it), animate)
            }
            getItem().putExtra(centerPositionKey, magnifyIndex)
        }
    }

    /**
     * The animated path blends from the last applied color to the new one over 200ms. Old
     * listeners are removed and the transition is cancelled first, so an earlier transition stops
     * repainting.
     */
    private fun applyThemeColor(color: Int, animate: Boolean) {
        if (animate) {
            val startColor = currentThemeColor
            colorTransition.removeAllUpdateListeners()
            colorTransition.cancel()
            colorTransition.start()
            colorTransition.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                currentThemeColor = ColorUtils.interpolateColor(startColor, color, progress)
                // 背景使用半透明的主题色
                ViewUtils.setBackgroundColor(itemView.findViewById<LinearLayout>(R.id.llContent), currentThemeColor and 0x80FFFFFFL.toInt())
            }
        } else {
            // Jumping straight to the color also makes it the start point for the next animated
            // change.
            currentThemeColor = color
            ViewUtils.setBackgroundColor(itemView.findViewById<LinearLayout>(R.id.llContent), currentThemeColor and 0x80FFFFFFL.toInt())
        }
    }
}
