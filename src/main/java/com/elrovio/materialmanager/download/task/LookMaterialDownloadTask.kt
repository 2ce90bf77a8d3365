/*
 * Handles a finished look-material download. The archive is unpacked into the folder that
 * MaterialPathUtils gives for this look, then removed, and the unzip result decides between the
 * success and failure callbacks.
 */
package com.elrovio.materialmanager.download.task

import com.jalvilin.palte.bean.LookMaterial
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.beldalor.camera.jjjjdfgdf.util.MaterialPathUtils
import lib.common.util.zip.ZipUtils
import java.io.File

/**
 * The file name comes from the part of the URL after its last slash. For example, a URL ending in
 * "/look1.zip" is saved as getLookDownloadDir() + "look1.zip".
 */
class LookMaterialDownloadTask(private val lookMaterial: LookMaterial): BaseDownloadTask(lookMaterial.url, MaterialPathUtils.getLookDownloadDir() + File(lookMaterial.url).name) {
    override fun onDownloadSuccess(callback: DownloadCallback?, path: String?) {
        val downloadFile = File(path)
        if (!downloadFile.exists() ) {
            super.onDownloadFailed(this, DownloadException("文件不存在"))
        }
        //解压
        val result = ZipUtils.unzip(path, MaterialPathUtils.getLookMaterialDir(lookMaterial))
        //删除文件
        com.renvozo.library.k.g.b.a(downloadFile)

        // Success forwards the caller's callback, while failure passes this task as the callback
        // argument.
        if(result){
            super.onDownloadSuccess(callback, path)
        }else{
            super.onDownloadFailed(this, DownloadException("未解压成功"))
        }

    }
}
