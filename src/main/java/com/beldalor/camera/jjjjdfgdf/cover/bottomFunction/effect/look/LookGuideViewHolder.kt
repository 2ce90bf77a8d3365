/*
 * Shows one guide picture in a RecyclerView row inflated from item_look_guide, where the row's Int
 * entity is used as a drawable resource id.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.util.GlideProxy
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemLookGuideBinding

class LookGuideViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<Int>(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_look_guide) {

    /**
     * Binds the inflated row on first access; the cast needs item_look_guide to produce an
     * ItemLookGuideBinding.
     */
    val mViewBinding: ItemLookGuideBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemLookGuideBinding
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<Int>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        // The item must be non-null; its Int goes to GlideProxy as the placeholder resource, and
        // no URL is set.
        GlideProxy.with(context).setPlaceholderResId(item!!.entity.toInt()).into(mViewBinding.guideImage)
    }
}
