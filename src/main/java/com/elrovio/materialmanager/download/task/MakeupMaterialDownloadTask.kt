/*
 * Post-processes a downloaded makeup style. The URL is zipUrl, or fileUrl when zipUrl is null. The
 * archive is saved in the makeup style directory under the URL's last path segment, unpacked into
 * the folder for the material id, then removed. The unzip result picks between the success and
 * failure callbacks.
 */
package com.elrovio.materialmanager.download.task

import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterial
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import lib.common.util.zip.ZipUtils
import java.io.File

/**
 * 妆容下载后处理
 */
class MakeupMaterialDownloadTask(val makeupMaterial : MakeupMaterial) : BaseDownloadTask(makeupMaterial.zipUrl ?:makeupMaterial.fileUrl ?: "", StoragePaths.getMakeupStyleMaterialDir() + File(makeupMaterial.zipUrl?:makeupMaterial.fileUrl ?: "").name) {

    override fun onDownloadSuccess(callback: DownloadCallback?, path: String?) {
        // The path is taken as given. The same URL fallback decides both the download source and
        // the saved file name.
        val downloadFile = File(path)
        if (!downloadFile.exists() ) {
            super.onDownloadFailed(this, DownloadException("文件不存在"))
        }
        //解压
        val result = ZipUtils.unzip(path, StoragePaths.getMakeupStyleMaterialPath(makeupMaterial.materialId))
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
