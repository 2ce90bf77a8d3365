package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import android.content.Context
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * Adapter of a tab bar (the camera's effect tabs, the studio's tabs). Its holders read their
 * colours here: a selected tab's label (whiteColor) on shadowColor, an unselected one's in
 * disabledColor; while isAnimating the selected one takes normalColor on accentColor and the
 * others pressedColor. setLightTheme picks the colours for a light (true) or dark bar. isChecked:
 * the selected tab's panel is open, which hides the selected tab.
 */
open class EffectTabAdapter(context: Context?) : BaseAdapter2(context) {

    var isChecked = false
    var isAnimating = false

    var normalColor = 0
        private set
    var whiteColor = 0xFFFFFFFF.toInt()
        private set
    var accentColor = 0xFFFB5986.toInt()
        private set
    var shadowColor = 0xFFFB5986.toInt()
        private set
    var pressedColor = 0
        private set
    var disabledColor = 0
        private set

    init {
        setLightTheme(true)
    }

    fun setLightTheme(light: Boolean) {
        if (light) {
            normalColor = 0xFF333333.toInt()
            pressedColor = 0xFF333333.toInt()
            disabledColor = 0xFF999999.toInt()
        } else {
            normalColor = 0xFFFFFFFF.toInt()
            pressedColor = 0xFFFFFFFF.toInt()
            disabledColor = 0xB3FFFFFF.toInt()
        }
        notifyDataSetChanged()
    }
}
