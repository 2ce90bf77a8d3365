package com.elrovio.beautyfilter

import android.content.Context
import android.content.SharedPreferences
import app.core.base.AppContext
import java.io.File

/** Where filter materials are unpacked, and the filter module's small flags. */
object NewFilterConfig {
    private const val PREFS = "new_filter_config"
    private const val KEY_SEARCH_GUIDE = "search_guide_shown"
    private const val KEY_UPDATE_VERSION = "update_version"

    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The folder of downloaded filters, with a trailing separator. */
    @JvmStatic
    fun getFilterDir(): String {
        val dir = File(AppContext.get().filesDir, "filter")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.path + File.separator
    }

    @JvmStatic
    fun isSearchGuideShown(): Boolean = prefs().getBoolean(KEY_SEARCH_GUIDE, false)

    @JvmStatic
    fun setSearchGuideShown() {
        prefs().edit().putBoolean(KEY_SEARCH_GUIDE, true).apply()
    }

    /** The version of the filter list last read; "" reads it anew. */
    @JvmStatic
    fun setUpdateVersion(version: String) {
        prefs().edit().putString(KEY_UPDATE_VERSION, version).apply()
    }

    /** A code typed into the feedback chat: it unlocks no material, paid or free; none is taken. */
    fun applySecret(code: String): Boolean = false
}
