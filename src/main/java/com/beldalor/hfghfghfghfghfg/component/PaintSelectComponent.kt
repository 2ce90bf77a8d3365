package com.beldalor.hfghfghfghfghfg.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ComponentPaintSelectBinding

/** Brush size slider of the paint and eraser tools. */
class PaintSelectComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    val viewBinding: ComponentPaintSelectBinding = ComponentPaintSelectBinding.inflate(LayoutInflater.from(context))

    /** The brush the slider sets; its mode is the slider's level. */
    val currentUsePenMode = PenMode()

    init {
        addView(viewBinding.root)
    }

    inner class PenMode {
        fun getMode(): Int = viewBinding.seekBar.progress
    }
}
