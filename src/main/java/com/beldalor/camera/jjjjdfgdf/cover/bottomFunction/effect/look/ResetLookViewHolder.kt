/*
 * Draws the fixed "customization" entry of the look list. Its icon glyph and colors depend on
 * whether the item is selected and on the adapter's "Style" tag. That gives four color sets: dark
 * or light scheme, each selected or not. The name label's background and text color change with
 * the scheme only.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.util.ResUtil
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemResetLookBinding

class ResetLookViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<String>(context, parent, R.layout.item_reset_look) {
    lateinit var mViewBinding: ItemResetLookBinding

    /**
     * Binds eagerly, so a layout that is not set up for data binding fails when the holder is
     * created rather than on the first bind.
     */
    init {
        mViewBinding = DataBindingUtil.bind<ItemResetLookBinding>(itemView)!!
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<String>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // The adapter's "Style" tag selects the dark color scheme.
        val isStyle = getAdapter().getTag("Style") as Boolean
        if (item == null || item.entity == null)
            return
        mViewBinding.tvName.text = ResUtil.getString(R.string.customization)
        if (isStyle) {
            if (item.isSelected) {
                mViewBinding.ifvIcon.setText(R.string.if_look_select)
                // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                mViewBinding.ifvIcon.setTextColor(-1)
                mViewBinding.ifvIcon.delegate.setBackgroundColor(0xFF9B9B9B.toInt())
            } else {
                mViewBinding.ifvIcon.setText(R.string.if_look_normal)
                mViewBinding.ifvIcon.setTextColor(-1)
                mViewBinding.ifvIcon.delegate.setBackgroundColor(0xFF5F5F5F.toInt())
            }
            mViewBinding.rflName.delegate.setBackgroundColor(0xFF797979.toInt())
            mViewBinding.tvName.setTextColor(-1)
        } else {
            if (item.isSelected) {
                mViewBinding.ifvIcon.setText(R.string.if_look_select)
                mViewBinding.ifvIcon.setTextColor(-1)
                mViewBinding.ifvIcon.delegate.setBackgroundColor(0xFFDBDBDB.toInt())
            } else {
                mViewBinding.ifvIcon.setText(R.string.if_look_normal)
                // -0x1000000 equals 0xFF000000, opaque black, so in the light scheme only the
                // unselected glyph is dark.
                mViewBinding.ifvIcon.setTextColor(-0x1000000)
                mViewBinding.ifvIcon.delegate.setBackgroundColor(0xFFF8F8F9.toInt())
            }
            // The light scheme uses a pale label background with dark grey text, while the dark
            // scheme uses mid grey with white text.
            mViewBinding.rflName.delegate.setBackgroundColor(0xFFF3F3F3.toInt())
            mViewBinding.tvName.setTextColor(0xFF333333.toInt())
        }
    }
}
