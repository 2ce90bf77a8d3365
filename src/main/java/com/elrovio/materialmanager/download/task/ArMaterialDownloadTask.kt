/*
 * Downloads an AR material's zip and unpacks it into a folder named after the material's number in
 * the AR folder; for number 1203 that is "<AR folder>1203.zip" unpacked into "<AR folder>1203".
 * The folder path is joined without a separator, so it has to end in one. The zip is deleted
 * whether or not unpacking works.
 */
package com.elrovio.materialmanager.download.task

import app.core.base.AppContext
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.jalvilin.palte.bean.ArMaterial
import lib.common.util.zip.ZipUtils
import java.io.File

/** An AR material's package, saved as "<number>.zip" in the AR folder and unpacked into "<number>". */
class ArMaterialDownloadTask(private val arMaterial: ArMaterial) : BaseDownloadTask(arMaterial.zipUrl,
        ArPathUtils.getArMaterialDir(AppContext.getContext()) + arMaterial.number + ".zip") {

    override fun onDownloadSuccess(callback: DownloadCallback?, path: String?) {
        val downloadFile = File(path)
        val result = ZipUtils.unzip(path, ArPathUtils.getArMaterialDir(AppContext.getContext()) + arMaterial.number)
        downloadFile.delete()
        if (result) {
            super.onDownloadSuccess(callback, path)
        } else {
            // A failed unpack reaches the request as a DownloadException, like a failed download.
            super.onDownloadFailed(this, DownloadException("unzip failed"))
        }
    }
}
