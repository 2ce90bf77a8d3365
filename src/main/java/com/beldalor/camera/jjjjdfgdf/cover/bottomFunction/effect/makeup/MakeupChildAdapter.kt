package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import android.graphics.Color
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * The makeups of one group. isGroupSelected: the group is the one selected, so its makeups show
 * the selected colours; isDark: drawn over the full screen preview.
 */
class MakeupChildAdapter(context: Context) : BaseAdapter2(context) {

    var isGroupSelected = false
    var isDark = false

    fun selectedDarkColor(): Int = Color.WHITE

    fun darkColor(): Int = 0xB3FFFFFF.toInt()

    fun normalColor(): Int = 0xFF333333.toInt()
}
