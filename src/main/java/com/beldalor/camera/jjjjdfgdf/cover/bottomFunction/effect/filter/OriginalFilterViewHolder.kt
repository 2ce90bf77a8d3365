/*
 * Binds the no-filter entry: it sets the name and text colour, then styles the icon from two
 * choices, selection and whether the ratio is 3, giving four palettes. Partial rebinds that carry
 * the select or normal payload fade the whole item's alpha. The fade runs from the current alpha
 * toward 1 or 0 using one reusable animator and value calculator. The full styling runs on every
 * bind, including payload binds, before any fade starts.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R
import com.jalvilin.palte.bean.Filter
import com.elrovio.camera.util.XAnimator
import com.elrovio.camera.util.XAnimatorCaculateValuer
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.round.RoundIconfontTextView

class OriginalFilterViewHolder(context: Context, parent: ViewGroup) : BaseFilterViewHolder<Filter>(context, parent, com.drarerix.photomaker.camera.makeuplus.filter.R.layout.item_original_filter) {

    /**
     * Holds the start and end alpha for the current fade and is reset before each start.
     */
    val alphaValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()

    /**
     * 200 ms animator. Only the update callback does work, and it ignores the animated value in
     * favour of the fraction.
     */
    val animator = XAnimator.ofFloat(0f, 1f).setDuration(200).setAnimationListener(object : XAnimator.Listener {
        override fun onAnimationStart(xAnimator: XAnimator?) {
        }

        override fun onAnimationUpdate(fraction: Float, value: Float) {
            // The fraction is mapped to an alpha between the endpoints last set on alphaValuer.
            itemView.alpha = alphaValuer.calculateValue(fraction)
        }

        override fun onAnimationEnd(xAnimator: XAnimator?) {
        }

        override fun onAnimationCancel(xAnimator: XAnimator?) {
        }

    })

    companion object {
        // Passed as payloads to trigger fades. They are compared to each payload entry by value,
        // so boxed Ints match.
        val selectPayload = 200
        val normalPayload = 201
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<Filter>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        val filter = item?.getEntity() ?: return

        val tvOriName = itemView.findViewById<TextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vTvOriName)

        tvOriName.text = filter.getFilterName()
        tvOriName.setTextColor(getTextColor())


        // Ratio 3 uses dark grey icon backgrounds with white text. Other ratios use light
        // backgrounds, with black text when the item is unselected.
        if (getRatio() == 3) {
            if (item.isSelected()) {
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_look_select)
                // -0x1 is 0xFFFFFFFF, opaque white.
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setTextColor(-0x1)
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).delegate.setBackgroundColor(0xFF9B9B9B.toInt())
            } else {
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_look_normal)
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setTextColor(-0x1)
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).delegate.setBackgroundColor(0xFF5F5F5F.toInt())
            }
        } else {
            if (item.isSelected()) {
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_look_select)
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setTextColor(-0x1)
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).delegate.setBackgroundColor(0xFFDBDBDB.toInt())
            } else {
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setText(com.drarerix.photomaker.camera.makeuplus.filter.R.string.if_look_normal)
                // -0x1000000 is 0xFF000000, opaque black.
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).setTextColor(-0x1000000)
                itemView.findViewById<RoundIconfontTextView>(com.drarerix.photomaker.camera.makeuplus.filter.R.id.vIfvIcon).delegate.setBackgroundColor(0xFFF8F8F9.toInt())
            }
        }

        // A full bind with null or empty payloads styles the item without animating. Payloads
        // other than the two constants are ignored.
        payloads?.takeIf { it.isNotEmpty() }?.forEach {
            if (it == selectPayload) {
                // The fade starts from the current alpha, so an interrupted fade continues
                // smoothly. For example, a fade at 0.4 going to 1 runs 0.4 to 1. Cancel stops the
                // running fade before the restart.
                alphaValuer.setCalculateValue(itemView.alpha, 1f)
                animator.cancel()
                animator.start()
            } else if (it == normalPayload) {
                // Fades toward fully transparent. Only alpha changes, so the view stays laid out
                // and touchable.
                alphaValuer.setCalculateValue(itemView.alpha, 0f)
                animator.cancel()
                animator.start()
            }
        }
    }

}
