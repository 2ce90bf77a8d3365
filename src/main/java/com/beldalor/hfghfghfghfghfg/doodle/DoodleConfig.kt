package com.beldalor.hfghfghfghfghfg.doodle

import android.content.Context
import android.content.SharedPreferences
import app.core.base.AppContext
import java.io.File

/** Doodle settings kept between runs: the material list's update version and where materials unpack. */
object DoodleConfig {

    private const val NAME = "doodle_config"
    private const val KEY_UPDATE_VERSION = "update_version"

    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** An empty version makes the next material check load the whole list again. */
    @JvmStatic
    fun setUpdateVersion(version: String) {
        prefs().edit().putString(KEY_UPDATE_VERSION, version).apply()
    }

    @JvmStatic
    fun getUpdateVersion(): String = prefs().getString(KEY_UPDATE_VERSION, "") ?: ""

    /** Folder of the downloaded doodle materials, ending with a separator. */
    @JvmStatic
    fun getMaterialDir(): String = File(AppContext.get().filesDir, "doodle").path + File.separator

    /** A code typed into the feedback chat: it unlocks no material, paid or free; none is taken. */
    fun applySecret(code: String): Boolean = false
}
