/*
 * Post-processes a downloaded decoration material and then reports success or failure through the
 * base download task. When the target path is a zip, the archive is unpacked into a folder named
 * after the material id under the doodle material directory, and the archive is then deleted. For
 * any other target, the only check is that the target file exists.
 */
package com.elrovio.materialmanager.download.task

import com.jalvilin.palte.bean.DecorateMaterial
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.renvozo.library.util.Debug.Debug
import com.beldalor.hfghfghfghfghfg.doodle.DoodleConfig
import lib.common.util.zip.ZipUtils
import java.io.File

class DecorateMaterialDownloadTask(
    private val material: DecorateMaterial,
    targetPath: String
) : BaseDownloadTask(material.fileUrl, targetPath) {

    /**
     * The branch is chosen by the target path, not by the path that was received. Only a target
     * ending in .zip is unpacked and checked.
     */
    override fun onDownloadSuccess(callback: DownloadCallback?, path: String) {
        val dir = File(DoodleConfig.getMaterialDir() + material.materialId)
        when (targetPath.endsWith(".zip")) {
            true -> {
                // unZipping is true only while ZipUtils.unzip runs and is reset whether or not
                // unpacking succeeds.
                material.unZipping = true
                // mkdir creates only the last folder, so the material directory itself must
                // already exist.
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val result = ZipUtils.unzip(path, dir.path)
                val isSuccess = result
                material.unZipping = false
                val zipFile = File(path)
                // The archive is deleted before the unzip result is checked, so it is gone even on
                // failure. A failed delete is only logged.
                if (!zipFile.delete()) {
                    Debug.j("yyp", "zip文件删除失败:" + zipFile)
                }
                if (!isSuccess) {
                    super.onDownloadFailed(callback, DownloadException("未解压成功"))
                    return
                }
                // Even when unzip returns true, the task fails if the folder cannot be listed
                // (null) or is empty.
                val files = dir.listFiles()
                if (files == null || files.isEmpty()) {
                    super.onDownloadFailed(callback, DownloadException("未解压成功"))
                } else {
                    super.onDownloadSuccess(callback, path)
                }
            }
            false -> {
                if (File(targetPath).exists()) {
                    super.onDownloadSuccess(callback, path)
                } else {
                    super.onDownloadFailed(callback, DownloadException("未解压成功"))
                }
            }
        }
    }
}
