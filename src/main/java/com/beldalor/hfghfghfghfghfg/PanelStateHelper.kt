/*
 * Remembers in private shared preferences whether the makeup guide has been shown; the flag reads
 * false until it is set.
 */
package com.beldalor.hfghfghfghfghfg

import android.content.Context
import app.core.base.AppContext

/** What the effect panels have already shown the user once. */
object PanelStateHelper {

    private const val NAME = "panel_state"
    private const val KEY_MAKEUP_GUIDE = "makeup_guide_shown"

    private fun prefs() = AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun isMakeupGuideShown(): Boolean = prefs().getBoolean(KEY_MAKEUP_GUIDE, false)

    @JvmStatic
    fun setMakeupGuideShown(shown: Boolean) {
        // apply() writes in the background.
        prefs().edit().putBoolean(KEY_MAKEUP_GUIDE, shown).apply()
    }
}
