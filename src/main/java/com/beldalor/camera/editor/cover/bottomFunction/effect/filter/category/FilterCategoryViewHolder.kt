/*
 * Binds a category entry into a root TextView, with bold text when selected and a colour chosen by
 * selection and by the adapter's ratio tag. When the A/B flag is on, category id -2 shows a fixed
 * string with a leading icon. Other categories have that icon cleared.
 */
package com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R
import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.util.ResUtil
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.util.display.DensityUtils
import com.drarerix.photomaker.camera.makeuplus.filter.util.AbTestHelper

class FilterCategoryViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder<FilterCategoryInfo>(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_filter_category) {

    /**
     * Read once when the holder is built, so a later flag change only affects holders created
     * after it.
     */
    val isFilterListTest: Boolean = AbTestHelper.isFilterAEnabled()

    companion object {
        const val RATIO_KEY = "ratio"
    }

    private fun getRatio(): Int {
        // A missing tag counts as ratio 3. Any value stored under this key must be an Int, or the
        // cast throws.
        return (getAdapter().getTag(RATIO_KEY) ?: 3) as Int
    }

    private fun isFullRatio(): Boolean {
        return getRatio() == 3
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<FilterCategoryInfo>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // A null item or entity leaves the view as it was last bound.
        val filterCategoryInfo = item?.getEntity() ?: return
        val textView = itemView
        // Nothing is styled unless the root view itself is a TextView.
        if (textView is TextView) {
            textView.typeface = Typeface.defaultFromStyle(if (item.isSelected()) Typeface.BOLD else Typeface.NORMAL)
            textView.text = filterCategoryInfo.getCategoryName()
            textView.setTextColor(getTextColor(item.isSelected()))

            // Overrides the name set just above, so this must stay after it.
            if (isFilterListTest && filterCategoryInfo.getCategoryId() == -2) { // 该分类展示 VIP 标识
                // 更新文案
                textView.text = ResUtil.getString(com.drarerix.photomaker.camera.makeuplus.filter.R.string.featured)
                // Icon
                textView.compoundDrawablePadding = DensityUtils.dip2px(3F)
                val ivVip = ResUtil.getDrawable(com.drarerix.photomaker.camera.makeuplus.filter.R.drawable.ic_studio_vip)
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is used.
                ivVip.setBounds(0, 0, ivVip.minimumWidth, ivVip.minimumHeight)
                textView.setCompoundDrawables(ivVip, null, null, null)
            } else { // 正常展示
                // Recycled holders may have shown the featured category, so the padding and icon
                // are reset every bind.
                textView.compoundDrawablePadding = 0
                textView.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private fun getTextColor(select: Boolean): Int {
        // With ratio 3, selected text is white and unselected is white_alpha. With other ratios,
        // selected is color_FB5986 and unselected is color_cc333333.
        return mContext.resources.getColor(if (select) if (isFullRatio()) com.aloko.R.color.white else com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_FB5986 else if (isFullRatio()) com.drarerix.photomaker.camera.makeuplus.filter.R.color.white_alpha else com.drarerix.photomaker.camera.makeuplus.filter.R.color.color_cc333333)
    }
}
