/*
 * Binds one row of a filter management list, showing a filter's thumbnail, names, favorite icon
 * and delete button, and sliding the row between a normal and a delete state. onBindViewHolder
 * fills the views from the Filter entity and sets click listeners that change that entity and push
 * it to the shared FilterManagerViewModel through deleteFilterEvent or collectFilterEvent. The
 * delete-state flag lives on the entity. A bind with payloads for a row whose flag is off animates
 * it back through doAnimator, while other binds snap the views straight to their end state.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.jalvilin.palte.bean.Filter
import com.jalvilin.palte.bean.FilterGroup
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.util.mapId
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.DelayUtils
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemFilterManagerBinding
import core.common.app.toast.ToastUtils

class FilterManagerViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder<Filter>(
    context, parent, R.layout.item_filter_manager
) {

    private val viewBinding = ItemFilterManagerBinding.bind(itemView)

    init {
        viewBinding.executePendingBindings()
    }

    /**
     * The view model is scoped to the hosting activity, so every row shares the same event
     * holders; context must be a FragmentActivity or the cast fails on first use.
     */
    private val filterManagerViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(FilterManagerViewModel::class.java)
    }

    private val animator = RepeatAnimator()

    /**
     * The distance in pixels that the content slides left in delete state, taken from 44 dp.
     */
    private var targetTranslationX = DensityUtils.dpToPxFloat(44f)

    // Slides the row between its normal and its delete state
    fun doAnimator() {
        // The animator gets the target state, and the callback's progress value it runs the views
        // between rest (0) and fully open (1), e.g. at 0.5 the content sits 22 dp left and the
        // collect icon is half transparent.
        animator.animate(item.entity.isDeleteState) {
            viewBinding.contentContainer.translationX = -1 * it * targetTranslationX
            viewBinding.collectIcon.alpha = 1.0f - it
            // The delete icon stops following once progress reaches 51/52, so it moves at most
            // about 102 of its 104 dp.
            if (it < 51f / 52) {
                viewBinding.deleteIcon.translationX = -1 * it * DensityUtils.dpToPx(104f)
            }
            // The grey delete-state background is applied only when progress is exactly 1; any
            // other value shows white.
            if (it == 1f) {
                viewBinding.contentContainer.setBackgroundColor(ResUtil.getColor(R.color.color_fbfbfd))
            } else {
                viewBinding.contentContainer.setBackgroundColor(ResUtil.getColor(com.aloko.R.color.white))
            }
        }
    }

    private var group: FilterGroup? = null

    override fun onBindViewHolder(
        position: Int, item: BaseItem<Filter>, payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        viewBinding.filter = item.entity
        // The group may be null; it is only used to colour the thumbnail placeholder.
        group = NewBeautyFilterManager.instance.getFilterGroup(item.entity.groupId)
        viewBinding.collectIcon.setImageResource(
            if (item.entity.collectedState == 1) R.drawable.filter_manager_collected
            else R.drawable.filter_manager_not_collect
        )

        viewBinding.deleteIcon.setBackgroundResource(
            if (item.entity.internalState == 1) R.color.color_cccccc
            else R.color.color_e45252
        )

        val oldName = item.entity.filterOldName
        viewBinding.oldName.visibility = if (oldName.isNullOrBlank().not()) View.VISIBLE else View.GONE

        GlideProxy.with(context).load(item.entity.filterThumbnail.mapId())
            .setPlaceholder(ColorDrawable(ViewUtils.getOrDefault(group?.color?.let { Color.parseColor(it) }, Color.BLUE)))
            .into(viewBinding.avatar)

        if (item.entity.isDeleteState) {
            viewBinding.contentContainer.setBackgroundColor(ResUtil.getColor(R.color.color_fbfbfd))
            viewBinding.deleteIcon.translationX = -viewBinding.deleteIcon.width.toFloat()
            viewBinding.contentContainer.translationX = -targetTranslationX
            viewBinding.collectIcon.alpha = 0f
            // Keeps the animator's state matched to the views, so the next animate call starts
            // from where the row was left.
            animator.setState(true)
        } else {
            if (payloads != null) {
                doAnimator()
            } else {
                viewBinding.contentContainer.setBackgroundColor(ResUtil.getColor(com.aloko.R.color.white))
                viewBinding.deleteIcon.translationX = 0f
                viewBinding.contentContainer.translationX = 0f
                viewBinding.collectIcon.alpha = 1f
                animator.setState(false)
            }
        }

        viewBinding.deleteIcon.setOnClickListener {
            if (item.entity.internalState != 1) {
                // 内置的不能删除
                StatisticsAgent.onEvent(
                    "filter_manage_clk_delete", NewBeautyFilterManager.getExtraData(item.entity)
                )
                // The entity is reset and taken out of delete state before it is posted, so
                // observers of deleteFilterEvent get the already-cleared filter.
                item.entity.needShow = 2
                item.entity.collectedState = 0
                item.entity.downloadState = 0
                item.entity.downloadProgress = 0
                item.entity.setIsDeleteState(false)
                filterManagerViewModel.deleteFilterEvent.value = item.entity
            } else {
                ToastUtils.show(R.string.filter_not_support_delete)
            }
        }

        viewBinding.collectIcon.setOnClickListener {
            val extraData = HashMap<String, String>()
            extraData["来源"] = "滤镜管理页"
            // Closes any row that is open in delete state before the favorite toggles.
            viewBinding.contentContainer.performClick()

            extraData.putAll(NewBeautyFilterManager.getExtraData(item.entity))
            // Toggles the favorite: removal clears collectedTime to 0, and adding stamps it with
            // the current time in milliseconds.
            if (item.entity.collectedState == 1) {
                item.entity.collectedState = 0
                item.entity.collectedTime = 0L
                StatisticsAgent.onEvent("filter_favorite_remove", extraData)
            } else {
                item.entity.collectedTime = System.currentTimeMillis()
                item.entity.collectedState = 1
                StatisticsAgent.onEvent("filter_favorite", extraData)
            }
            viewBinding.collectIcon.setImageResource(
                if (item.entity.collectedState == 1) R.drawable.filter_manager_collected
                else R.drawable.filter_manager_not_collect
            )
            filterManagerViewModel.collectFilterEvent.value = item.entity
        }

        viewBinding.contentContainer.setOnClickListener {
            // Only the first row found in delete state is closed, because the loop breaks after
            // it.
            for (eachItem in adapter.items) {
                val filter = eachItem.entity as Filter
                if (filter.isDeleteState) {
                    filter.setIsDeleteState(false)
                    // The change notice is posted later with payload 123; being non-null, it sends
                    // that row's rebind down the doAnimator branch so it slides back.
                    DelayUtils.post {
                        adapter?.notifyEntityChanged(filter, 123)
                    }
                    break
                }
            }
        }

        // With no old name only the new name shows. Otherwise the old name takes the main text
        // view and the new name moves to the secondary one.
        if (TextUtils.isEmpty(item.entity.filterOldName)) {
            ViewUtils.setVisible(viewBinding.newName)
            viewBinding.newName.text = item.entity.filterNewName
            ViewUtils.setGone(viewBinding.oldName)
        } else {
            ViewUtils.setVisible(viewBinding.newName)
            viewBinding.newName.text = item.entity.filterOldName
            viewBinding.oldName.text = item.entity.filterNewName
            ViewUtils.setVisible(viewBinding.oldName)
        }
    }
}
