/*
 * Queues the download of one AR material on the download manager's shared AR queue, with the
 * material's number as the key. The task is bound to this request, so its start, progress and
 * result reports come back through BaseMaterialRequest to the added callbacks.
 */
package com.elrovio.materialmanager.download.request

import com.elrovio.materialmanager.BpDownloadQueue
import com.elrovio.materialmanager.download.DownloadManager
import com.elrovio.materialmanager.download.task.ArMaterialDownloadTask
import com.jalvilin.palte.bean.ArMaterial
import java.util.concurrent.ConcurrentHashMap

class ArRequest(private val arMaterial: ArMaterial) : BaseMaterialRequest() {

    override fun provideSyncQueue(): BpDownloadQueue = DownloadManager.getInstance().syncArQueue

    override fun onCreateTasks(taskProgressMap: ConcurrentHashMap<String, Float>?, syncQueue: BpDownloadQueue?, asyncQueue: BpDownloadQueue?) {
        // A material waiting or being fetched is not queued twice.
        if (syncQueue == null || syncQueue.isWaiting(arMaterial.number) || syncQueue.isExecuting(arMaterial.number)) {
            return
        }
        // Binding before adding means a task that the queue may start at once already has this
        // request to report to.
        val task = ArMaterialDownloadTask(arMaterial)
        task.bindRequest(this)
        syncQueue.addTask(task, arMaterial.number)
    }
}
