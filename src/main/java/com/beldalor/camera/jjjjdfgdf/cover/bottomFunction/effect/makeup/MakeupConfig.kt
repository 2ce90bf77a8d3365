package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import android.content.SharedPreferences
import app.core.base.AppContext

/** The makeup module's stored flags. */
object MakeupConfig {

    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences("makeup_config", Context.MODE_PRIVATE)

    /** The version of the makeup list last read; "" reads it anew. */
    @JvmStatic
    fun setUpdateVersion(version: String) {
        prefs().edit().putString("update_version", version).apply()
    }

    @JvmStatic
    fun hasNewMakeup(): Boolean = prefs().getBoolean("has_new_makeup", false)

    @JvmStatic
    fun setHasNewMakeup(hasNew: Boolean) {
        prefs().edit().putBoolean("has_new_makeup", hasNew).apply()
    }
}
