package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ItemCameraEffectBinding
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder

/**
 * One tab of the effect panel: the function's icon (an icon font glyph) and name. The selected
 * tab is bold and strong; over the full screen preview (ratio 3) the tab is drawn light on dark.
 * The makeup tab carries a dot while there is new makeup.
 */
class EffectTabViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<EffectFunction>(context, parent, R.layout.item_camera_effect) {

    private val binding: ItemCameraEffectBinding = ItemCameraEffectBinding.bind(itemView)

    override fun onBindViewHolder(position: Int, item: BaseItem<EffectFunction>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        val function = item?.entity ?: return
        binding.iconFrontView.setText(function.drawableResId)
        binding.marqueeTextView.setText(function.nameResId)
        val dark = isDark()
        val color = when {
            item.isSelected -> if (dark) Color.WHITE else Color.BLACK
            dark -> 0x99FFFFFF.toInt()
            else -> 0x99000000.toInt()
        }
        binding.iconFrontView.setTextColor(color)
        binding.marqueeTextView.setTextColor(color)
        binding.marqueeTextView.typeface = Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.view.visibility =
            if (function == EffectFunction.Makeup && MakeupViewModel.hasNewMakeup()) View.VISIBLE else View.GONE
    }

    private fun isDark(): Boolean {
        val activity = mContext as? FragmentActivity ?: return false
        return ViewModelProviders.of(activity).get(CameraConfigViewModel::class.java).cameraRatioEvent.value == 3
    }
}
