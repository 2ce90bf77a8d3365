package com.beldalor.hfghfghfghfghfg.sticker

import android.content.Context
import android.content.SharedPreferences
import app.core.base.AppContext

/**
 * Sticker settings kept between runs: the material list's update version, the user's order of the
 * sticker groups, and the values a sticker's history flag takes.
 */
object StickerConfig {

    private const val NAME = "sticker_config"
    private const val KEY_UPDATE_VERSION = "update_version"
    private const val KEY_GROUP_IDS = "group_ids"

    val instance: StickerConfig
        get() = this

    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** An empty version makes the next material check load the whole list again. */
    @JvmStatic
    fun setUpdateVersion(version: String) {
        prefs().edit().putString(KEY_UPDATE_VERSION, version).apply()
    }

    @JvmStatic
    fun getUpdateVersion(): String = prefs().getString(KEY_UPDATE_VERSION, "") ?: ""

    fun getInHistoryValue(): Int = 1

    fun getNotInHistoryValue(): Int = 0

    /** The group order the user set in the manager. */
    fun setGroupIds(ids: List<Int>) {
        prefs().edit().putString(KEY_GROUP_IDS, ids.joinToString(",")).apply()
    }

    fun getGroupIds(): List<Int> =
        (prefs().getString(KEY_GROUP_IDS, "") ?: "").split(",").filter { it.isNotEmpty() }.map { it.toInt() }

    /** Forgets the user's group order. */
    fun reset() {
        prefs().edit().remove(KEY_GROUP_IDS).apply()
    }

    /** A code typed into the feedback chat: it unlocks no material, paid or free; none is taken. */
    fun applySecret(code: String): Boolean = false
}
