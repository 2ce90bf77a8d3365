/*
 * Shows a home-page module as a horizontal carousel of material cards that snaps to the center and
 * loops when it has enough cards. It tints the module background with the centered card's theme
 * color and logs show and click statistics. The outer holder owns the inner RecyclerView, its
 * InfinitePagerLayoutManager and a BaseAdapter2 of MaterialVH cards. The two holders share the
 * center index through the adapter tag SCROLL_STATE_PAYLOAD: it holds the center while scrolling
 * is idle and NO_POSITION while the list moves, and MaterialVH reads it on bind to decide whether
 * to enlarge. The chosen center is also saved in the module item's extras, so a rebind restores
 * it.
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
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.util.GlideProxy
import com.elrovio.util.ShowStateRange
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ColorUtils
import com.elrovio.util.common.Callback
import com.elrovio.util.common.PairCallback
import com.elrovio.widget.CircleImageView
import com.elrovio.widget.IndicatorLineView
import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager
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
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemHomeAr2ModuleBinding
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemHomeArMaterial2Binding

/**
 * 首页滚动，style2
 */
class HomeAr2ModuleVH(
    context: Context,
    parent: ViewGroup
) : BaseHomeModuleVH<ContentModule>(
    context,
    parent,
    R.layout.item_home_ar2_module
) {

    companion object {
        /**
         * Adapter tag key that MaterialVH reads on bind to learn which adapter position, if any,
         * should be enlarged.
         */
        const val SCROLL_STATE_PAYLOAD = "PAYLOAD_SCROLL_STATE_CHANGE"
        /**
         * The centered card is drawn 1.2 times its normal size; MaterialVH scales from 1 up to
         * this factor as its progress goes from 0 to 1.
         */
        const val SCALE_FACTOR = 1.2f

        /**
         * Upward shift for a fully enlarged card: (scaledWidth * 0.2 + 18.5dp) * 0.46, negated.
         * Example with scaledWidth 300px and 18.5dp = 37px: (60 + 37) * 0.46 ≈ 44.6, so the card
         * moves about 44.6px up.
         */
        val MAX_TRANSLATION_Y =
            -(HomeLayoutConfig.scaledWidth * (SCALE_FACTOR - 1) + DensityUtils.dpToPx(18.5f)) * 0.46f
    }

    /**
     * Last background color applied, including colors part way through a transition; the next
     * transition starts from here.
     */
    private var currentThemeColor = 0
    /**
     * One animator is reused for every background color change, so a new change cancels the one
     * still running.
     */
    private val colorTransition = ValueAnimator()

    private var materialAdapter = BaseAdapter2(context)
    /**
     * Snap to center lets the layout manager report one center index, which drives the tint, the
     * indicator and the card enlargement.
     */
    private var materialLayoutManager = InfinitePagerLayoutManager().also { it.setSnapToCenter(true) }

    init {
        // The binding object is dropped; views are looked up by id each time they are needed.
        ItemHomeAr2ModuleBinding.bind(itemView).executePendingBindings()

        // Fires when a different card becomes the center: it saves the index and changes the tint,
        // then moves the pager indicator.
        materialLayoutManager.setOnCenterIndexChangeListener(object : Callback<Int> {
            override fun onCallback(centerIndex: Int) {
                onSelectCenterIndex(centerIndex)
                itemView.findViewById<IndicatorLineView>(R.id.idvPager).setCurrentIndex(centerIndex)
            }
        })
        val rvMaterial = itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial)
        rvMaterial?.run {
            layoutManager = materialLayoutManager
            adapter = materialAdapter
            // 绘制item间距
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds 1.5dp on each side of every card, so neighbouring cards are 3dp apart.
                    outRect.right = DensityUtils.dpToPxInt(1.5f)
                    outRect.left = DensityUtils.dpToPxInt(1.5f)
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the center holder is told to change. The others pick up the tag when
                    // they are bound again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Tag first, so any card bound after this point enlarges itself only if it
                        // is the settled center.
                        materialAdapter.putTag(
                            SCROLL_STATE_PAYLOAD,
                            materialLayoutManager.getCenterIndex()
                        )
                        val holder =
                            itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial).findViewHolderForAdapterPosition(
                                materialLayoutManager.getCenterIndex()
                            )
                        if (holder is MaterialVH) {
                            holder.updateMagnifyIndex(materialLayoutManager.getCenterIndex())
                        }
                    } else {
                        // While the list moves no card counts as the center, so the card at the
                        // center index shrinks back to normal size.
                        materialAdapter.putTag(SCROLL_STATE_PAYLOAD, RecyclerView.NO_POSITION)
                        val holder =
                            itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial).findViewHolderForAdapterPosition(
                                materialLayoutManager.getCenterIndex()
                            )
                        if (holder is MaterialVH) {
                            holder.updateMagnifyIndex(RecyclerView.NO_POSITION)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll step can bring new cards fully into view, so the material-show
                    // statistics are checked again.
                    analyzeContentShow()
                }
            })
        }
        colorTransition.run {
            // The animator runs a 0 to 1 fraction over 200ms; translateThemeColor turns that
            // fraction into a color between source and target.
            duration = 200L
            setFloatValues(0f, 1f)
        }

        materialAdapter.register(
            MaterialContent::class.java,
            object : BaseAdapter2.GestureListener<MaterialContent> {
                // Opens the material, then sends the same click to the regular and the super
                // statistics. Module and item positions are sent 1-based, so the first card in the
                // first module is logged as 1, 1.
                override fun onItemClick(position: Int, item: MaterialContent?): Boolean {
                    item?.run {
                        contentViewModel.onMaterialClick(activity, this)
                        //常规统计
                        contentViewModel.statistics.logMaterialClick(
                            adapterPosition + 1,
                            currentItem.entity,
                            position + 1,
                            item
                        )
                        //超级统计
                        contentViewModel.statistics.logSuperMaterialClick(
                            "HAR",
                            adapterPosition + 1,
                            currentItem.entity,
                            position + 1,
                            item
                        )
                    }
                    // The click is reported as handled for every item, including a null one.
                    return true
                }
            })
    }

    /**
     * 0 means the module's inner list is not on screen. Otherwise this holds the larger of the
     * module's show state and the inner RecyclerView's own show state.
     */
    @ShowStateRange
    private var contentRvShowState = 0

    /**
     * 模块动态发生变化，当前页面变化时回调
     */
    override fun onModuleShowStateChange(@ShowStateRange viewShowState: Int) {
        // State 1 logs only a module show. State 2 logs both a show and a full show. Any other
        // value logs nothing.
        when (viewShowState) {
            1 -> {
                contentViewModel.statistics.logModuleShow(
                    layoutPosition + 1,
                    currentItem.entity
                )
            }
            2 -> {
                contentViewModel.statistics.logModuleShow(
                    layoutPosition + 1,
                    currentItem.entity
                )
                contentViewModel.statistics.logModuleFullShow(
                    layoutPosition + 1,
                    currentItem.entity
                )
            }
        }
        if (viewShowState == 0) {
            contentRvShowState = 0
        } else {
            // Example: the module reports 1 and the inner list reports 2, so this becomes 2. Cards
            // can then be logged as shown once they are also in state 2.
            contentRvShowState = viewShowState.coerceAtLeast(
                getViewShowState(itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial))
            )
            analyzeContentShow()
        }
    }

    /**
     * 模块内RecyclerView滚动或 模块内RecyclerView离开屏幕时判断并记录埋点
     */
    fun analyzeContentShow() {
        // Nothing is logged while the inner list is hidden.
        if (contentRvShowState == 0) {
            return
        }
        //此时模块内RecyclerView正显示
        ViewUtils.traverseVisibleChildren(
            itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial),
            true,
            object : PairCallback<Int, RecyclerView.ViewHolder?> {
                override fun onResult(viewShowState: Int, itemView: RecyclerView.ViewHolder?) {
                    itemView?.run {
                        // Ignores holders whose adapter position is NO_POSITION (-1) or past the
                        // end of the material list.
                        if (currentItem?.entity
                                ?.materialList?.size!! > itemView.adapterPosition && itemView.adapterPosition >= 0
                        ) {
                            val itemChild =
                                currentItem?.entity?.materialList
                                    ?.get(itemView.adapterPosition)!!
                            // A card is logged only when both the card and the inner list are in
                            // state 2. Example: card 2 and list 1 gives min 1, so nothing is
                            // logged.
                            if (Math.min(
                                    viewShowState,
                                    contentRvShowState
                                ) == 2
                            ) {
                                contentViewModel.statistics.logMaterialShow(
                                    this@HomeAr2ModuleVH.layoutPosition + 1,
                                    currentItem.entity,
                                    itemView.adapterPosition + 1,
                                    itemChild
                                )
                            }
                        }
                    }
                }
            })
    }

    //处理滚动状态改变时，view的动画
    private fun onSelectCenterIndex(centerIndex: Int, animate: Boolean = true) {
        // Looks the material up by the raw center index in the module's list.
        val centerItem = currentItem?.entity?.materialList?.get(centerIndex)
        centerItem?.run {
            // Only cards that have a theme color change the tint; otherwise the previous tint
            // stays.
            themeColor?.let { translateThemeColor(ViewUtils.parseColor(it), animate) }
            // Saves the index in the module item, so onBindViewHolder can bring the carousel back
            // to the same card.
            currentItem.putExtra(centerPositionKey, centerIndex)
        }
    }

    private fun translateThemeColor(target: Int, animate: Boolean = true) {
        if (animate) {
            // The start color is captured before the animator is restarted. If a transition was
            // running, the new one continues from its last frame color.
            val source = currentThemeColor
            colorTransition.run {
                // Removes the previous listener, whose source and target belong to an older
                // transition, before the animator runs again.
                removeAllUpdateListeners()
                cancel()
                start()
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator?) {
                        val factor = animation?.animatedValue as Float
                        val color = ColorUtils.evaluate(source, target, factor)
                        currentThemeColor = color
                        ViewUtils.setBackgroundColor(
                            itemView.findViewById<LinearLayout>(R.id.llContent),
                            color and 0x80FFFFFF.toInt()
                        )
                    }
                })
            }
        } else {
            // Used on bind, so a recycled holder shows the right tint at once instead of fading
            // from the previous module's color.
            currentThemeColor = target
            ViewUtils.setBackgroundColor(
                itemView.findViewById<LinearLayout>(R.id.llContent),
                currentThemeColor and 0x80FFFFFF.toInt()
            )
        }
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<ContentModule>?,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        itemView.findViewById<TextView>(R.id.tvTitle).text = item?.entity?.title
        materialAdapter.setItems(
            AdapterDataBuilder.create()
                .addEntities(item?.entity?.materialList, MaterialVH::class.java)
                .build(), false
        )
        // Looping is turned on only with three or more cards. With one or two cards the carousel
        // scrolls as a plain list.
        materialLayoutManager.setLoopEnabled(materialAdapter.itemCount >= 3)
        // With no saved center, or a non-Int value, the carousel starts at 0.
        val centerIndex = item?.getExtra(centerPositionKey) as? Int ?: 0
        onSelectCenterIndex(centerIndex, false)
        // The tag is set before scrolling, so cards bound by the scroll know which one to enlarge
        // right away.
        materialAdapter.putTag(SCROLL_STATE_PAYLOAD, centerIndex)
        itemView.findViewById<InnerRecyclerView>(R.id.rvMaterial).scrollToPosition(centerIndex)

        itemView.findViewById<IndicatorLineView>(R.id.idvPager).setCount(materialAdapter.itemCount)
        // Moves the indicator without animation, so a rebind shows the restored position straight
        // away.
        itemView.findViewById<IndicatorLineView>(R.id.idvPager).setCurrentIndex(centerIndex, false)
        GlideProxy.with(mContext).setPlaceholderResId(R.drawable.home_material_2_background)
            .into(itemView.findViewById<CircleImageView>(R.id.civBackground))
    }

    /**
     * 绘制item内部res内容
     */
    class MaterialVH(context: Context, parent: ViewGroup) :
        BaseViewHolder<MaterialContent>(
            context,
            parent,
            R.layout.item_home_ar_material2
        ) {
        /**
         * Drives the card's enlargement progress between 0 (normal) and 1 (centered).
         */
        private val mAnimator = ValueAnimator()
        /**
         * Progress of the last frame drawn; updateMagnifyIndex starts new animations from it.
         */
        private var mAnimateProgress = 0f

        init {
            ItemHomeArMaterial2Binding.bind(itemView).executePendingBindings()
            mAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    transViewByAnimateProgress(animation.animatedValue as Float)
                }
            })
            mAnimator.duration = 200
            // Pivot at horizontal center and top edge, so scaling grows the card sideways and
            // downward; the negative translation then lifts it.
            itemView.rootView.pivotX = HomeLayoutConfig.pairHeight / 2f
            itemView.rootView.pivotY = 0f
        }

        override fun onBindViewHolder(
            position: Int,
            item: BaseItem<MaterialContent>?,
            payloads: MutableList<Any>?
        ) {
            super.onBindViewHolder(position, item, payloads)
            // Cards without a theme color use black. The image placeholder is that color blended
            // 30% toward white.
            val color = item?.entity?.themeColor?.run {
                ViewUtils.parseColor(this)
            } ?: Color.BLACK
            ViewUtils.setBackgroundColor(itemView.findViewById<View>(R.id.vBackGround), color)
            GlideProxy.with(mContext).setUrl(item?.entity?.imageUrl)
                .setPlaceholder(
                    HomeLayoutConfig.createGradientDrawable(
                        ColorUtils.blend(
                            color,
                            Color.WHITE, 0.3f
                        )
                    )
                )
                .setRequestOptions(HomeLayoutConfig.roundedOptions)
                .setCacheKeyVersion(400)
                .into(itemView.findViewById<ImageView>(R.id.ivImage))
            val centerIndex = adapter.getTag(SCROLL_STATE_PAYLOAD) as? Int ?: RecyclerView.NO_POSITION
            // Resource 0 clears the icon on cards that are not in-app purchase items.
            itemView.findViewById<ImageView>(R.id.ivIap).setImageResource(
                if (item?.entity?.isIap == true) {
                    R.drawable.home_iap_filter_icon
                } else {
                    0
                }
            )
            // Applied without animation, so a recycled holder jumps straight to the enlarged or
            // normal state.
            updateMagnifyIndex(centerIndex, false)
        }

        fun updateMagnifyIndex(targetIndex: Int, animate: Boolean = true) {
            // Compares against this holder's adapter position. NO_POSITION matches no real card,
            // so every card returns to normal size.
            val target = if (targetIndex == adapterPosition) {
                1f
            } else {
                0f
            }
            // Any running animation is stopped first. A new one then starts from the last frame's
            // progress, so reversing mid-way does not jump.
            mAnimator.cancel()
            if (target != mAnimateProgress) {
                if (animate) {
                    mAnimator.setFloatValues(mAnimateProgress, target)
                    mAnimator.start()
                } else {
                    transViewByAnimateProgress(target)
                }
            }
        }

        private fun transViewByAnimateProgress(progress: Float) {
            itemView.findViewById<View>(R.id.vBackGround).alpha = progress
            itemView.findViewById<LinearLayout>(R.id.llTryNow).alpha = progress
            itemView.findViewById<ImageView>(R.id.ivIap).alpha = progress
            // Example: progress 0.5 gives scale 1 + 0.2 * 0.5 = 1.1 and half of MAX_TRANSLATION_Y.
            // The background, try-now and in-app icon views fade in by the same progress.
            val scale = 1 + (SCALE_FACTOR - 1) * progress
            itemView.scaleX = scale
            itemView.scaleY = scale
            itemView.translationY = MAX_TRANSLATION_Y * progress
            mAnimateProgress = progress
        }
    }
}
