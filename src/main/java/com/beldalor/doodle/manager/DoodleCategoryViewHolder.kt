/*
 * Shows a category header row in the doodle manager list. The holder inflates the title layout and
 * binds it once when it is built. On each bind it writes the entity's title into the category name
 * view.
 */
package com.beldalor.doodle.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.R
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.binding.DoodleManagerTitleBinding

class DoodleCategoryViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewHolder<DoodleManageItem>(context, parent,
    com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_doodle_manager_title
) {

    private val viewBinding = DoodleManagerTitleBinding.bindView(itemView)

    init {
        // Applies any pending binding work right away, so the views are in their final state
        // before the first bind.
        viewBinding.executePendingBindings()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<DoodleManageItem>,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)

        // The base bind runs first; this holder adds only the title text.
        viewBinding.categoryName.text = item.entity.title
    }
}
