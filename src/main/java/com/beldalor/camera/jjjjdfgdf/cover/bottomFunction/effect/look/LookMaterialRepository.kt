/*
 * Reads the bundled look list from assets, orders it, marks which looks are ready to use, and
 * caches the result for getMaterials and findMaterial. loadMaterials always rereads the JSON and
 * replaces the cache, so the look objects it hands out replace those of any earlier call. download
 * passes a look to LookRequest together with the caller's callback.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import app.core.base.AppContext
import com.beldalor.camera.jjjjdfgdf.util.MaterialPathUtils
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.request.LookRequest
import com.google.gson.Gson
import com.jalvilin.palte.bean.LookMaterial
import java.io.File
import java.io.InputStreamReader

/**
 * The looks: the built-in list (assets/look/looks.json) ordered by sort, each marked downloaded
 * when its unpacked folder holds files. Downloads go through [LookRequest].
 */
object LookMaterialRepository {

    /**
     * Gson target for the JSON root. A missing looks key leaves null, which is then read as an
     * empty list.
     */
    private class LookData {
        var looks: List<LookMaterial>? = null
    }

    @Volatile
    private var materials: List<LookMaterial>? = null

    @JvmStatic
    fun preload() {
        loadMaterials()
    }

    /**
     * Synchronized so that two callers never parse and replace the cache at the same time.
     */
    @JvmStatic
    @Synchronized
    fun loadMaterials(): List<LookMaterial> {
        val data = AppContext.get().assets.open("look/looks.json").use {
            Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), LookData::class.java)
        }
        // Ties on sort are broken by onlineId. For example, sort 1/id 4 comes before sort 1/id 9,
        // which comes before sort 2/id 1.
        val looks = data.looks.orEmpty().sortedWith(compareBy({ it.sort }, { it.onlineId }))
        for (look in looks) {
            val files = File(MaterialPathUtils.getLookMaterialDir(look)).list()
            // State 1 means built in, or an unpacked folder with at least one file. File.list
            // returns null for a missing folder, which counts as not downloaded (0).
            look.downloadState = if (look.isInside == 1 || (files != null && files.isNotEmpty())) 1 else 0
        }
        materials = looks
        return looks
    }

    @JvmStatic
    fun getMaterials(): List<LookMaterial> = materials ?: loadMaterials()

    @JvmStatic
    fun findMaterial(onlineId: Long): LookMaterial? = getMaterials().firstOrNull { it.onlineId == onlineId }

    @JvmStatic
    fun download(look: LookMaterial, callback: DownloadCallback) {
        LookRequest(look).addCallback(callback).execute()
    }
}
