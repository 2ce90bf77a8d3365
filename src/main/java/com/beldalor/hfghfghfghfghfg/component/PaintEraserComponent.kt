/*
 * A two-icon switch between pen and eraser: the left icon picks the pen, the right the eraser, and
 * select marks the chosen icon and calls onModeChange only when the mode actually changes.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ComponentPaintEraserBinding

/** Switch between the paint brush (left) and the eraser (right), above the brush size selector. */
class PaintEraserComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    val viewBinding: ComponentPaintEraserBinding = ComponentPaintEraserBinding.inflate(LayoutInflater.from(context))

    var isEraser = false
        private set

    var onModeChange: ((Boolean) -> Unit)? = null

    init {
        addView(viewBinding.root)
        viewBinding.leftIcon.setOnClickListener { select(false) }
        viewBinding.rightIcon.setOnClickListener { select(true) }
        // isEraser already starts false, so this only marks the left icon and fires no
        // onModeChange.
        select(false)
    }

    fun select(eraser: Boolean) {
        // Computed before isEraser is overwritten, so tapping the already chosen icon refreshes
        // the icons without calling back.
        val changed = eraser != isEraser
        isEraser = eraser
        viewBinding.leftIcon.isSelected = !eraser
        viewBinding.rightIcon.isSelected = eraser
        if (changed) onModeChange?.invoke(eraser)
    }
}
