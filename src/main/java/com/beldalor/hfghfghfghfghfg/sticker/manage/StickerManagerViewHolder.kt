/*
 * Binds one row of a sticker-group management list, where a row can slide left to reveal a delete
 * button or be dragged to reorder. Each bind copies the group's name, thumbnail and delete colors
 * into the views, then either snaps the row open or closed or animates it, depending on the delete
 * state and whether payloads came with the bind. Tapping the front icon opens this row and clears
 * the delete state of every other row. Tapping delete removes the group from the adapter, rebuilds
 * the stored group-id list and passes the removed id to the activity's StickerViewModel.
 */
package com.beldalor.hfghfghfghfghfg.sticker.manage

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import core.common.app.toast.ToastUtils
import com.jalvilin.palte.bean.StickerGroup
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.common.ClickGuard
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.RepeatAnimator
import com.beldalor.hfghfghfghfghfg.sticker.StickerConfig
import com.beldalor.hfghfghfghfghfg.sticker.StickerDataManager
import com.beldalor.hfghfghfghfghfg.sticker.StickerViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemStickerManagerBinding

class StickerManagerViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewHolder<StickerGroup>(context, parent, R.layout.item_sticker_manager) {

    /**
     * The distance, converted from dp to pixels, that the content slides left when the row is
     * fully open.
     */
    private var targetTranslationX = DensityUtils.dp2px(98.5f).toFloat()

    /**
     * Bound once per holder, so rebinding for a different item reuses the same views.
     */
    private val viewBinding = ItemStickerManagerBinding.bind(itemView).apply {
        executePendingBindings()
    }
    /**
     * One animator per holder; the full-bind branches call setState so it records the open or
     * closed position the views were just snapped to.
     */
    private val animator = RepeatAnimator()
    /**
     * Stays null when the adapter's touchHelper is not an ItemTouchHelper, and then dragging the
     * sort handle starts nothing.
     */
    private var mCallBack: ItemTouchHelper? = null
    private var group: StickerGroup? = null
    /**
     * Resolved on first use; context must be a FragmentActivity or the cast throws, and the model
     * is shared with everything else scoped to that activity.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(StickerViewModel::class.java)
    }

    /**
     * Slides the row to reveal or hide the delete button, following the item's delete state.
     */
    fun doAnimator() {
        animator.animate(item.data.isDeleteState()) { process ->
            viewBinding.apply {
                // At process 1 the content is shifted by the full targetTranslationX and the sort
                // handle is invisible; at 0.5 it is shifted by half and the handle is at alpha
                // 0.5.
                contentContainer.translationX = (-process * targetTranslationX)
                groupSort.alpha = 1F - process
                // The threshold is about 0.981, so the icon moves by 104dp times process until
                // near the end and by 102dp times process after that; at 0.5 it sits 52dp left,
                // and at 1 it sits 102dp left.
                if (process < 102 * 1F / 104F) {
                    deleteIconRight.translationX = -DensityUtils.dp2px(104F) * process
                } else {
                    deleteIconRight.translationX = -DensityUtils.dp2px(102F) * process
                }
                // Only the exact end value gets the shaded background; every intermediate frame
                // uses white.
                if (process == 1F) {
                    contentContainer.setBackgroundColor(ResUtil.getColor(R.color.color_fbfbfd))
                } else {
                    contentContainer.setBackgroundColor(ResUtil.getColor(com.aloko.R.color.white))
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<StickerGroup>,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        if (adapter?.touchHelper is ItemTouchHelper) {
            mCallBack=adapter?.touchHelper as ItemTouchHelper
        }

        // May be null, which leaves the name text empty.
        group = StickerDataManager.instance.getGroupById(item.data.getGroupId())

        viewBinding.apply {
            // Internal state 1 marks groups that cannot be deleted, so they get grey colors; the
            // delete handler below refuses them.
            iconFront.setTextColor(
                if (item.data.getInternalState() == 1)
                    ResUtil.getColor(R.color.color_cccccc)
                else ResUtil.getColor(R.color.color_e45252)
            )
            deleteIconRight.setBackgroundResource(
                if (item.data.getInternalState() == 1)
                    R.color.color_cccccc
                else R.color.color_e45252
            )
            groupName.text = group?.getGroupName()
            GlideProxy.with(mContext)
                .load(FilterIdMapper.map(item.data.getGroupThumbnail()))
                .placeholder(R.drawable.sticker_place_holder)
                .into(image)

            // Open rows snap fully open, rebinds with payloads animate toward the current state,
            // and plain binds snap closed.
            if (item.data.isDeleteState()) {
                contentContainer.setBackgroundColor(ResUtil.getColor(R.color.color_fbfbfd))
                deleteIconRight.translationX = -deleteIconRight.width.toFloat()
                contentContainer.translationX = -targetTranslationX
                groupSort.alpha = 0F
                animator.setState(true)

            } else if (payloads != null) {
                doAnimator()
            } else {
                contentContainer.setBackgroundColor(ResUtil.getColor(com.aloko.R.color.white))
                deleteIconRight.translationX = 0F
                contentContainer.translationX = 0F
                groupSort.alpha = 1F
                animator.setState(false)
            }

            deleteIconRight.setOnClickListener {
                if (item.data.getInternalState() != 1) {
                    item.data.setNeedShow(1)
                    item.data.setDeleteState(false)
                    // If the manager has no such group, nothing is removed, but the statistics
                    // event below is still logged.
                    val group =
                        StickerDataManager.instance.getGroupById(item.data.getGroupId())
                    if (group != null) {
                        group.setGroupDownloadStatus(0)
                        group.setNeedShow(1)
                        group.setDeleteState(true)

                        // The position is read before removal so notifyItemRemoved reports the
                        // slot the row occupied.
                        val pos = adapter.indexOf(item.data)
                        adapter.items.remove(item)
                        adapter.notifyItemRemoved(pos)
                        // Collects the ids of the remaining groups, skipping any item whose data
                        // is not a StickerGroup.
                        val list = mutableListOf<Int>()
                        adapter.items.forEach { i ->
                            if (i.data is StickerGroup) {
                                list.add((i.data as StickerGroup).getGroupId())
                            }
                        }
                        mViewModel.manageDelEvent.value = item.data.getGroupId()
                        // Reset runs first, so the configuration holds only the ids that are left.
                        StickerConfig.instance.reset()
                        StickerConfig.instance.setGroupIds(list)
                        StickerDataManager.instance.saveGroup(group)
                        StickerDataManager.instance.updateGroup(group)
                        StickerDataManager.instance.removeGroup(group)
                    }
                } else {
                    ToastUtils.showShort(R.string.sticker_not_support_delete)
                }
                // Logged on every delete tap, including taps refused for internal groups.
                val map = hashMapOf<String, String>()
                map["贴纸包ID"] = item.data.getGroupId().toString()
                map["贴纸分类ID"] = item.data.getCategoryId().toString()
                StatisticsAgent.logEvent("beau_sticker_delete", map)
            }

            iconFront.setOnClickListener {
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                // Every item's data is cast to StickerGroup, so any other data type here throws.
                adapter.items.forEach { eveyItem ->
                    val stickerGroup = eveyItem.data as StickerGroup
                    if (stickerGroup.getGroupId() != item.data.getGroupId()) {
                        stickerGroup.setDeleteState(false)
                        adapter.notifyEntityChanged(stickerGroup, 123)
                    }
                }
                // Marked open only after the other rows are cleared, then animated from its
                // current state.
                item.data.setDeleteState(true)
                doAnimator()
            }

            // Closes the first row that is currently showing its delete button.
            contentContainer.setOnClickListener {
                for (eveyItem in adapter.items) {
                    val stickerGroup = eveyItem.data as StickerGroup
                    if (stickerGroup.isDeleteState()) {
                        stickerGroup.setDeleteState(false)
                        adapter.notifyEntityChanged(stickerGroup, 123)
                        break
                    }
                }
            }

            // On ACTION_DOWN, closes an open row through the content click handler, then starts
            // the drag. Returning true consumes every event on the handle.
            groupSort.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewBinding.contentContainer.performClick()
                    mCallBack?.startDrag(this@StickerManagerViewHolder)
                }
                true
            }
        }
    }


}
