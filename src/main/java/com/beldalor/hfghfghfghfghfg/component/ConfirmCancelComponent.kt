/*
 * Inflates the bar's layout, adds it to this view and forwards the two button taps to optional
 * callbacks.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ConfirmCancelBinding

/** The cancel and confirm buttons under a studio function, with its title between them. */
class ConfirmCancelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent; init adds its root to this view.
     */
    val viewBinding: ConfirmCancelBinding = ConfirmCancelBinding.inflate(LayoutInflater.from(context))

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    init {
        addView(viewBinding.root)
        // With no callback set, a tap does nothing.
        viewBinding.pressImageView1.setOnClickListener { onCancel?.invoke() }
        viewBinding.pressImageView2.setOnClickListener { onConfirm?.invoke() }
    }

    fun setTitle(title: CharSequence?) {
        viewBinding.boldTextView.text = title
    }
}
