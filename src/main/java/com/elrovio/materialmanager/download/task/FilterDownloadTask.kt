/*
 * Unpacks a downloaded filter archive into a folder named after the filter id under the filter
 * directory, deletes the archive and reports the result through the base task. For example,
 * filterId 12 downloads to the filter directory plus "12.zip" and unpacks into the filter
 * directory plus "12".
 */
package com.elrovio.materialmanager.download.task

import com.jalvilin.palte.bean.Filter
import com.elrovio.beautyfilter.NewFilterConfig
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.renvozo.library.util.Debug.Debug
import lib.common.util.zip.ZipUtils
import java.io.File

class FilterDownloadTask(private val filter: Filter) : BaseDownloadTask(filter.filterFileUrl, NewFilterConfig.getFilterDir() + filter.filterId + ".zip") {

    override fun onDownloadSuccess(callback: DownloadCallback?, path: String) {
        // Unlike the decoration task, unpacking happens whatever the file extension, and unZipping
        // is cleared right after the unzip call.
        filter.unZipping = true
        val dir = File(NewFilterConfig.getFilterDir() + filter.filterId)
        if (!dir.exists()) {
            dir.mkdir()
        }
        var result = ZipUtils.unzip(path, dir.path)
        filter.unZipping = false
        val zipFile = File(path)
        if (!zipFile.delete()) {
            Debug.j("yyp", "zip文件删除失败:" + zipFile)
        }

        if (!result) {
            super.onDownloadFailed(callback, DownloadException("未解压成功"))
        } else {
            // Success also needs the extraction folder to exist at this point. If it is missing,
            // the download is reported as failed.
            File(NewFilterConfig.getFilterDir() + filter.filterId).apply {
                if (exists()) super.onDownloadSuccess(callback, path) else super.onDownloadFailed(callback, DownloadException("未解压成功"))
            }
        }
    }
}
