/*
 * Queues a download task for one makeup material on the DownloadManager's makeup queue. It first
 * ensures the makeup style directory exists. getMakeupMaterial exposes the wrapped material to
 * callers that hold the request.
 */
package com.elrovio.materialmanager.download.request

import com.elrovio.materialmanager.BpDownloadQueue
import com.elrovio.materialmanager.download.DownloadManager
import com.elrovio.materialmanager.download.task.BaseDownloadTask
import com.elrovio.materialmanager.download.task.MakeupMaterialDownloadTask
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterial
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class MakeupRequest (private val makeupMaterial: MakeupMaterial) : BaseMaterialRequest() {
    fun getMakeupMaterial() = makeupMaterial

    override fun onCreateTasks(taskProgressMap: ConcurrentHashMap<String, Float>?, syncQueue: BpDownloadQueue?, asyncQueue: BpDownloadQueue?) {
        var filterDir = File(StoragePaths.getMakeupStyleMaterialDir())
        if (!filterDir.exists()) {
            // mkdir creates only the final directory level, and the directory is created even if
            // no queue is passed in.
            filterDir.mkdir()
        }

        val task : BaseDownloadTask = MakeupMaterialDownloadTask(makeupMaterial)
        task.bindRequest(this)
        // The task is added with no id key, no busy check and no priority choice. When syncQueue
        // is null, nothing is queued.
        syncQueue?.addTask(task)

    }

    override fun provideSyncQueue() : BpDownloadQueue{
        val downloadManager: DownloadManager = DownloadManager.getInstance()
        return downloadManager.getSyncMakeupQueue()
    }

}
