/*
 * Queues a download task for one look material on the DownloadManager's look queue, keyed by the
 * material's onlineId converted to Int. Before queueing, it makes sure the look material directory
 * exists.
 */
package com.elrovio.materialmanager.download.request

import com.jalvilin.palte.bean.LookMaterial
import com.elrovio.materialmanager.BpDownloadQueue
import com.elrovio.materialmanager.download.DownloadManager
import com.elrovio.materialmanager.download.task.LookMaterialDownloadTask
import com.beldalor.camera.jjjjdfgdf.util.MaterialPathUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class LookRequest(var lookMaterial: LookMaterial) : BaseMaterialRequest() {
    override fun provideSyncQueue(): BpDownloadQueue {
        val downloadManager: DownloadManager = DownloadManager.getInstance()
        return downloadManager.syncLookQueue
    }

    override fun onCreateTasks(taskProgressMap: ConcurrentHashMap<String, Float>?, syncQueue: BpDownloadQueue?, asyncQueue: BpDownloadQueue?) {
        // The directory is created even when syncQueue is null and no task is added.
        var path = MaterialPathUtils.getLookMaterialDir()

        var file = File(path)
        if (!file.exists()) {
            // mkdir creates only the last path segment, so this needs the parent directories to
            // exist already.
            file.mkdir()
        }
        var lookMaterialDownloadTask = LookMaterialDownloadTask(lookMaterial)
        lookMaterialDownloadTask.bindRequest(this)
        // There is no busy or priority check here. Each call adds a new task at the back of the
        // queue.
        syncQueue?.addTask(lookMaterialDownloadTask,lookMaterial.onlineId.toInt())
    }


}
