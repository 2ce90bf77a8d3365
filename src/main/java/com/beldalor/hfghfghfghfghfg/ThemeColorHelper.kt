package com.beldalor.hfghfghfghfghfg

import android.graphics.Color
import com.renvozo.library.util.display.DensityUtils

/** Colour and panel sizes the studio's pages share. */
object ThemeColorHelper {

    private const val THEME_COLOR = "#FFFFFF"

    @JvmStatic
    fun getThemeColor(): Int = Color.parseColor(THEME_COLOR)

    /** Height of the function panel at the bottom of the studio. */
    @JvmStatic
    fun defaultPanelHeight(): Int = DensityUtils.dpToPxInt(160f)

    /** Distance from the screen bottom to the top of the panel, where tips are shown above. */
    @JvmStatic
    fun getBottomOffset(): Int = defaultPanelHeight()
}
