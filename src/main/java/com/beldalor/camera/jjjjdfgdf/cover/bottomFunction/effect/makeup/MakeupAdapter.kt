package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import android.graphics.Color
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * The makeup groups of the effect panel. Its colours follow the panel's theme: dark over the full
 * screen preview, light on the white panel; an inactive list (makeup not usable) is greyed.
 */
class MakeupAdapter(context: Context) : BaseAdapter2(context) {

    companion object {
        /** Payload of a change of the selected group. */
        const val PAYLOAD_SELECTION = 1
    }

    var isDarkMode = false
    var isActive = true

    fun selectedColor(): Int = 0xFFFF5E86.toInt()

    fun darkSelectedColor(): Int = Color.WHITE

    fun normalColor(): Int = 0xFF333333.toInt()

    fun lightNormalColor(): Int = normalColor()

    fun darkNormalColor(): Int = 0xB3FFFFFF.toInt()

    fun inactiveColor(): Int = 0xFFBBBBBB.toInt()
}
