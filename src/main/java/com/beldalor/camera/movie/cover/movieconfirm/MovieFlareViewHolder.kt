/*
 * Renders one flare option, identified by an integer code, as an icon glyph plus a name. The
 * constructor sizes each row once from g_2.n(). Each bind then toggles the VIP tip and picks the
 * glyph and label by code. It colors both by selection state, and otherwise by a full-screen flag
 * read from the adapter's tags.
 */
package com.beldalor.camera.movie.cover.movieconfirm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.elrovio.util.AdViewSizer
import com.elrovio.widget.IconFrontView
import com.elrovio.widget.PressStrokeTextView
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.k.f.g_2
import com.drarerix.photomaker.camera.makeuplus.filter.R

class MovieFlareViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder<Int>(context, parent, R.layout.item_movie_flare) {

    companion object {
        /**
         * Adapter tag key: only a Boolean true switches unselected rows to the full-screen color.
         * A missing tag or any other value counts as not full screen.
         */
        const val FULL_SCREEN_KEY = "IS_FULL_SCREEN"
    }

    init {
        // Runs once per holder, so this size, a quarter of g_2.n(), stays fixed across rebinds.
        AdViewSizer.setSize(itemView, g_2.n() / 4)
    }

    override fun onBindViewHolder(position: Int, item: BaseItem<Int>?, payloads: MutableList<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        //vip
        if (item!!.getEntity() == 7) {
            itemView.findViewById<ImageView>(R.id.iv_vip_tip).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_vip_tip).visibility = View.GONE
        }
        item.getEntity()?.let {
            // Codes other than 2, 3, 4 and 7 set no text, so a recycled row keeps the glyph and
            // name of its previous item.
            when (it) {
                2 -> {
                    itemView.findViewById<IconFrontView>(R.id.ifv_icon).setText(R.string.if_movie_halo)
                    itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setText(R.string.round)
                }
                3 -> {
                    itemView.findViewById<IconFrontView>(R.id.ifv_icon).setText(R.string.if_movie_halo_1)
                    itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setText(R.string.triangle)
                }
                4 -> {
                    itemView.findViewById<IconFrontView>(R.id.ifv_icon).setText(R.string.if_movie_halo_2)
                    itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setText(R.string.hexagon)
                }
                7 -> {
                    itemView.findViewById<IconFrontView>(R.id.ifv_icon).setText(R.string.if_movie_halo_3)
                    itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setText(R.string.heart)
                }
            }
        }
        itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setStroke(false)
        // Selection takes precedence over the full-screen flag. The label and the glyph always get
        // the same color.
        if (item.isSelected()) {
            itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setTextColor(0xFFFB5986.toInt())
            itemView.findViewById<IconFrontView>(R.id.ifv_icon).setTextColor(0xFFFB5986.toInt())
        } else {
            if (getAdapter().getTag(FULL_SCREEN_KEY) as? Boolean == true) {
                itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setTextColor(0xE6FFFFFF.toInt())
                itemView.findViewById<IconFrontView>(R.id.ifv_icon).setTextColor(0xE6FFFFFF.toInt())
            } else {
                itemView.findViewById<PressStrokeTextView>(R.id.tv_name).setTextColor(0xFF333333.toInt())
                itemView.findViewById<IconFrontView>(R.id.ifv_icon).setTextColor(0xFF333333.toInt())
            }
        }
    }
}
