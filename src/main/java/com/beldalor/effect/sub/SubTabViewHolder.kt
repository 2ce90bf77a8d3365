/*
 * Shows one tab of an `EffectTabAdapter` and animates it between a narrow unselected form and a
 * wider selected form that shows its label. A single 200 ms animator drives three range valuers
 * each frame: item width, label width, and the alpha of the label and background.
 * `refreshItemChange` must set every range before it calls `start()`. A full bind sets the icon
 * and label and then applies the state with a duration of 0, so the tab jumps straight to it. A
 * payload bind animates, unless the payload is 0 and the tab is selected. In that case it only
 * toggles `flEffectTab` according to `adapter.isChecked`.
 */
package com.beldalor.effect.sub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elrovio.camera.util.XAnimator
import com.elrovio.camera.util.XAnimatorCaculateValuer
import com.elrovio.util.AdViewSizer
import com.elrovio.util.ResUtil
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.renvozo.library.k.f.g_2
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectTabAdapter
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.h0.ItemSubTabBinding
import com.elrovio.widget.StatusBarUtils

class SubTabViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<SubTabEnum>(context, parent, R.layout.item_sub_tab) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
        // Sizes are scaled from a 375-wide design to the screen width.
        val normalWidth: Int = g_2.n() * 83 / 375
        val selectedWidth: Int = g_2.n() * 112 / 375
        val maxTextWidth: Int = g_2.n() * 60 / 375
        val margin: Int = g_2.n() * 8 / 375
        val smallMargin: Int = g_2.n() * 2 / 375
    }

    var mViewBinding: ItemSubTabBinding = ItemSubTabBinding.bind(itemView)

    /**
     * Each valuer holds a start and end set in `refreshItemChange`, and the animator's `onUpdate`
     * reads all three on every frame.
     */
    var alphaValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()
    var itemWidthValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()
    var textWidthValuer: XAnimatorCaculateValuer = XAnimatorCaculateValuer()

    private var mAnimator: XAnimator = XAnimator.ofFloat(0.0f, 1.0f).setDuration(200L)
        .addListener(object : XAnimator.Listener {

            // Each valuer maps the fraction from 0 to 1 onto its own start and end. The label and
            // the background always share the same alpha.
            override fun onUpdate(fraction: Float, value: Float) {
                mViewBinding.tv.alpha = alphaValuer.calculate(fraction)
                mViewBinding.flBackground.alpha = alphaValuer.calculate(fraction)
                AdViewSizer.setWidth(
                    mViewBinding.tv,
                    textWidthValuer.calculate(fraction).toInt()
                )
                AdViewSizer.setWidth(
                    itemView,
                    itemWidthValuer.calculate(fraction).toInt()
                )
            }

            override fun onAnimationStart(animation: XAnimator?) {
            }

            override fun onAnimationEnd(animation: XAnimator?) {
            }

            override fun onAnimationCancel(animation: XAnimator?) {
            }
        })

    init {
        // Every holder starts at the unselected width with fixed margins, before any bind.
        AdViewSizer.setWidth(itemView, normalWidth)
        AdViewSizer.setMarginStart(mViewBinding.iv, margin)
        AdViewSizer.setMarginEnd(mViewBinding.tv, margin)
        AdViewSizer.setMarginStart(mViewBinding.tv, smallMargin)
    }


    override fun onBindViewHolder(
        position: Int,
        item: BaseItem<SubTabEnum>?,
        payloads: MutableList<Any>?
    ) {
        super.onBindViewHolder(position, item, payloads)
        // The cast throws if this holder is used by any other adapter type.
        val tabAdapter: EffectTabAdapter = adapter as EffectTabAdapter
        
        item?.let {
            // Only the first payload is read. Any later entries in the list are ignored.
            if (payloads != null && payloads.size > 0) {
                val payload = payloads[0]
                // A payload of 0 on a tab that is not selected falls through to the animated
                // refresh.
                if (payload == 0 && it.isSelected) {
                    hideOrShowItem(tabAdapter)
                } else {
                    refreshItemChange(tabAdapter, position, it, true)
                }
            } else {
                // Content is only set on a full bind. Payload binds assume the icon and label are
                // already in place.
                mViewBinding.iv.setText(it.data.drawableResId)
                mViewBinding.tv.setText(it.data.nameResId)
                refreshItemChange(tabAdapter, position, it, false)
            }
            // The Ideas tab moves its `ivNew` marker down by the status bar height on every bind.
            if (it.data.id == SubTabEnum.Ideas.id) {
                AdViewSizer.setMarginTop(
                    mViewBinding.ivNew,
                    StatusBarUtils.getStatusBarHeight()
                )
            }
        }
    }

    private fun hideOrShowItem(adapter: EffectTabAdapter) {
        mViewBinding.flEffectTab.visibility = if (adapter.isChecked) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshItemChange(
        adapter: EffectTabAdapter,
        position: Int,
        item: BaseItem<SubTabEnum>,
        withAnimation: Boolean
    ) {
        // A duration of 0 makes `start()` jump straight to the end values.
        mAnimator.setDuration(if (withAnimation) 200L else 0L)
        if (item.isSelected) {
            // Each range starts from the view's current width and alpha, so restarting
            // mid-animation continues from wherever it has reached.
            itemWidthValuer.setRange(itemView.width.toFloat(), selectedWidth.toFloat())
            alphaValuer.setRange(mViewBinding.tv.alpha, 1.0f)
            val txt: String = ResUtil.getString(item.data.nameResId)
            val measureText: Float = mViewBinding.tv.paint.measureText(txt)
            // A label that measures at or above maxTextWidth is laid out on up to three lines.
            // Shorter labels use a single line.
            if (measureText >= maxTextWidth.toFloat()) {
                mViewBinding.tv.reset()
                mViewBinding.tv.setTextLines(txt, 3)
            } else {
                mViewBinding.tv.reset()
                mViewBinding.tv.applySingleLine()
            }
            // The target text width is the measured single-line width even when the label wraps.
            // For example, a label measuring 300 px animates its width toward 300.
            textWidthValuer.setRange(mViewBinding.tv.width.toFloat(), measureText)
            mAnimator.start()
            mViewBinding.iv.isSelected = true
            // The selected colors switch on `adapter.isAnimating`, and they are read only at the
            // moment of this bind.
            mViewBinding.tv.setTextColor(
                if (adapter.isAnimating) adapter.normalColor else adapter.whiteColor
            )
            mViewBinding.flBackground.delegate.setBackgroundColor(
                if (adapter.isAnimating) adapter.accentColor else adapter.shadowColor
            )
        } else {
            // An unselected tab fades its label to alpha 0 and shrinks it to width 0 while the
            // item narrows back to normalWidth.
            mViewBinding.tv.applySingleLine()
            itemWidthValuer.setRange(itemView.width.toFloat(), normalWidth.toFloat())
            alphaValuer.setRange(mViewBinding.tv.alpha, 0.0f)
            textWidthValuer.setRange(mViewBinding.tv.width.toFloat(), 0.0f)
            mAnimator.start()
            mViewBinding.iv.isSelected = false
            mViewBinding.tv.setTextColor(
                if (adapter.isAnimating) adapter.pressedColor else adapter.disabledColor
            )
            // A color of 0 clears the background tint while the background also fades out.
            mViewBinding.flBackground.delegate.setBackgroundColor(0)
        }
    }

}
