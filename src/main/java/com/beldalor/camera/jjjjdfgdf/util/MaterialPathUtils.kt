package com.beldalor.camera.jjjjdfgdf.util

import app.core.base.AppContext
import com.jalvilin.palte.bean.LookMaterial
import java.io.File

/** Folders of the look materials: downloads land in one, each look is unpacked into its own. */
object MaterialPathUtils {

    private fun dir(name: String): String {
        val dir = File(AppContext.get().filesDir, name)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.path + File.separator
    }

    @JvmStatic
    fun getLookMaterialDir(): String = dir("look_material")

    @JvmStatic
    fun getLookMaterialDir(lookMaterial: LookMaterial): String = getLookMaterialDir() + lookMaterial.onlineId

    @JvmStatic
    fun getLookDownloadDir(): String = dir("look_download")
}
