/*
 * Wraps the save button layout so that click listeners set on the component reach the inner
 * layout.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ComponentSaveBtnBinding

/** The studio's save button. */
class SaveBtnComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    val viewBinding: ComponentSaveBtnBinding = ComponentSaveBtnBinding.inflate(LayoutInflater.from(context))

    init {
        addView(viewBinding.root)
    }

    /**
     * The inner layout takes the taps, so the listener is forwarded there instead of being set on
     * this view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.linearLayout.setOnClickListener(l)
    }
}
