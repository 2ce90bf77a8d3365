/*
 * Shows the chosen colour on colorPickView and passes it on to onColorPicked; pickColor does both.
 */
package com.beldalor.hfghfghfghfghfg.doodle.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.beldalor.hfghfghfghfghfg.component.ComponentView
import com.drarerix.photomaker.camera.makeuplus.filter.binding.LayoutColorPickBinding

/** The doodle pen's colour picker: the current colour and the row of colours to pick from. */
class ColorPickerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    val viewBinding: LayoutColorPickBinding = LayoutColorPickBinding.inflate(LayoutInflater.from(context))

    var onColorPicked: ((Int) -> Unit)? = null

    init {
        addView(viewBinding.root)
    }

    /**
     * The shown colour changes even when no onColorPicked is set, and the callback gets the same
     * int.
     */
    fun pickColor(color: Int) {
        viewBinding.colorPickView.color = color
        onColorPicked?.invoke(color)
    }
}
