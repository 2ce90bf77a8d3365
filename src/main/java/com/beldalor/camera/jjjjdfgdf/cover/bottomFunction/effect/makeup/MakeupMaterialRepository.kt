/*
 * Parses the bundled makeup JSON into MakeupGroup objects and wraps each makeup. It restores each
 * makeup's saved colour index and strength from the makeup_state preferences and caches the
 * groups. loadMaterials rebuilds everything on each call, so wrappers from an earlier load are no
 * longer the ones getGroups and findMakeup return. saveState writes a wrapper's colour and
 * strength under keys built from its materialId.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.content.Context
import app.core.base.AppContext
import com.google.gson.Gson
import java.io.InputStreamReader

/**
 * The makeups: the built-in list (assets/makeup/makeups.json) in groups, each ordered by sort,
 * with the colour and strength the user gave each makeup kept in SharedPreferences.
 */
object MakeupMaterialRepository {

    /**
     * Gson shape of one group. Null names pass straight into MakeupGroup, and a null makeups list
     * counts as empty.
     */
    private class GroupData {
        var id: Int = 0
        var name: String? = null
        var englishName: String? = null
        var makeups: List<MakeupMaterial>? = null
    }

    private class MakeupData {
        var groups: List<GroupData>? = null
    }

    private const val PREFS = "makeup_state"

    @Volatile
    private var groups: List<MakeupGroup>? = null

    private fun prefs() = AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun preload() {
        loadMaterials()
    }

    /**
     * Synchronized so that concurrent callers never build two sets of groups at once.
     */
    @JvmStatic
    @Synchronized
    fun loadMaterials(): List<MakeupGroup> {
        val data = AppContext.get().assets.open("makeup/makeups.json").use {
            Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), MakeupData::class.java)
        }
        val prefs = prefs()
        // Groups keep their JSON order; only the makeups inside each group are sorted.
        val result = data.groups.orEmpty().map { g ->
            val group = MakeupGroup(g.id, g.name, g.englishName)
            // Sorted by sort, then by materialId.
            g.makeups.orEmpty().sortedWith(compareBy<MakeupMaterial>({ it.sort }, { it.materialId })).forEach { m ->
                m.groupId = g.id
                val wrapper = MakeupWrapper(m)
                // A saved index the makeup no longer offers is refused by setColorIndex, leaving
                // index 0. For example, a saved 5 with three colours.
                wrapper.setColorIndex(prefs.getInt("color_${m.materialId}", 0))
                // Falls back to the material's defaultAlpha when nothing is saved. setAlpha clamps
                // the value, so a saved 130 becomes 100.
                wrapper.alpha = prefs.getInt("alpha_${m.materialId}", m.defaultAlpha)
                group.children().add(wrapper)
            }
            group
        }
        groups = result
        return result
    }

    @JvmStatic
    fun getGroups(): List<MakeupGroup> = groups ?: loadMaterials()

    @JvmStatic
    fun findMakeup(materialId: String): MakeupWrapper? =
        getGroups().asSequence().flatMap { it.children().asSequence() }.firstOrNull { it.tag == materialId }

    /** Keeps the colour and strength of a makeup. */
    @JvmStatic
    fun saveState(wrapper: MakeupWrapper) {
        // apply writes in the background. The keys match those read in loadMaterials.
        prefs().edit()
            .putInt("color_${wrapper.tag}", wrapper.colorIndex)
            .putInt("alpha_${wrapper.tag}", wrapper.alpha)
            .apply()
    }
}
