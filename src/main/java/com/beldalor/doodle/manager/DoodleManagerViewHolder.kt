/*
 * Renders one doodle row in the doodle manager list and handles its select and collect taps. The
 * taps write into a DoodleViewModel scoped to the hosting activity, so every holder in that
 * activity shares one selected id and one collect result. The collect tap also saves the toggled
 * state through DoodleRepository. Binding loads the thumbnail and then redraws the collect and
 * select views. The click listeners read the holder's current item when the tap happens, so they
 * act on whatever entity is bound at that moment.
 */
package com.beldalor.doodle.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.util.GlideProxy
import com.elrovio.util.ResUtil
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.beldalor.hfghfghfghfghfg.doodle.DoodleRepository
import com.beldalor.hfghfghfghfghfg.doodle.DoodleViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.DoodleManagerItemBinding as ItemDoodleManagerBinding

class DoodleManagerViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewHolder<DoodleManageItem>(context, parent,
    R.layout.item_doodle_manager
) {

    private val viewBinding = ItemDoodleManagerBinding.bindView(itemView)

    /**
     * The view model is created lazily from the activity's ViewModelProvider. The context must be
     * a FragmentActivity, or the cast throws on first use.
     */
    private val mViewModel by lazy {
        ViewModelProvider(context as FragmentActivity, ViewModelProvider.NewInstanceFactory()).get(DoodleViewModel::class.java)
    }

    init {
        viewBinding.executePendingBindings()

        //选中
        viewBinding.selectItem.setOnClickListener {
            // Publishes this doodle's id as the selected one, and a missing doodle or id is
            // published as 0. Only this row's select view is redrawn here.
            val data = mViewModel.selectDoodleId
            data.value =
                ViewUtils.valueOrDefault(item.entity.doodle?.doodleId, 0)
            updateSelectState()
        }

        //收藏
        viewBinding.doodleCollect.setOnClickListener {
            // Toggles collectState: 0 becomes 1, and any other value, including 1, becomes 0.
            item.entity.doodle?.collectState =
                if (item.entity.doodle?.collectState == 0) 1 else 0
            // collectTime follows the new state: 0 when uncollected, the current epoch millis when
            // collected.
            item.entity.doodle?.collectTime =
                if (item.entity.doodle?.collectState == 0) 0L
                else System.currentTimeMillis()
            // The stored copy is looked up by id. If none is found, nothing is saved or notified,
            // and only this row's display changes.
            val doodle = DoodleRepository.getById(
                ViewUtils.valueOrDefault(item.entity.doodle?.doodleId, 0))
            // The collect-changed flag is raised before the stored copy gets the new state and is
            // updated, and collectResult is set to true last.
            doodle?.let { stored ->
                mViewModel.notifyCollectChanged(true)
                stored.collectState = ViewUtils.valueOrDefault(item.entity.doodle?.collectState, 0)
                stored.collectTime = ViewUtils.valueOrDefault(item.entity.doodle?.collectTime, 0L)
                DoodleRepository.update(stored)
                mViewModel.collectResult.value = true
            }

            // Redraws the collect colour whether or not a stored copy was found.
            updateCollectState()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<DoodleManageItem>,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        // The thumbnail URL passes through FilterIdMapper.resolveUrl before loading, and the
        // placeholder shows until the image arrives.
        GlideProxy.with(mContext)
            .setUrl(FilterIdMapper.resolveUrl(item.entity.doodle?.doodleThumbnail))
            .setPlaceholder(R.drawable.sticker_place_holder)
            .into(viewBinding.image)

        updateCollectState()

        updateSelectState()
    }

    /**
     * The label text is the same in both states; only its colour tells collectState 1 apart from
     * any other value.
     */
    private fun updateCollectState() {
        viewBinding.doodleCollect.text =
            ResUtil.getString(R.string.if_doodle_collect)
        viewBinding.doodleCollect.setTextColor(
            ResUtil.getColor(
                if (item.entity.doodle?.collectState == 1) com.renvozo.shortcut.R.color.color_fb5986
                else R.color.color_c4c4c4
            )
        )
    }

    private fun updateSelectState() {
        // The select control is hidden for doodles with internalState 1 and whenever
        // DoodleManageItem.isManageable() returns false; otherwise it is shown.
        if (item.entity.doodle?.internalState == 1
            || !DoodleManageItem.isManageable()) {
            viewBinding.selectItem.visibility = View.GONE
        } else {
            viewBinding.selectItem.visibility = View.VISIBLE
        }
        // Both the colour and the label follow entity.isSelected, which this class reads but never
        // sets.
        viewBinding.selectItem.setTextColor(ResUtil.getColor(
            if (item.entity.isSelected) com.renvozo.shortcut.R.color.color_fb5986
            else com.fentelio.camera.R.drawable.img_content_4))
        viewBinding.selectItem.text = ResUtil.getString(
            if (item.entity.isSelected) R.string.if_doodle_manage_sel
            else R.string.if_doodle_manage_not_sel)
    }
}
