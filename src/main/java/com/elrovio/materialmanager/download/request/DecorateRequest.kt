/*
 * Turns one decorate material into a download task on the decorate queue of the DownloadManager
 * singleton, keyed by the material's id. The companion's queueFor and isBusy are shared by task
 * creation, isCanExecute and cancelRequest, so all three check the same queue. A material counts
 * as busy while its id is executing or waiting there, or while the material is unzipping.
 */
package com.elrovio.materialmanager.download.request

import com.jalvilin.palte.bean.DecorateMaterial
import com.jalvilin.palte.bean.Sticker
import com.elrovio.materialmanager.BpDownloadQueue
import com.elrovio.materialmanager.download.DownloadManager
import com.elrovio.materialmanager.download.task.BaseDownloadTask
import com.elrovio.materialmanager.download.task.DecorateMaterialDownloadTask
import java.util.concurrent.ConcurrentHashMap

class DecorateRequest(private val decorateMaterial: DecorateMaterial, private val isHighPriority: Boolean) : BaseMaterialRequest() {

    override fun onCreateTasks(taskProgressMap: ConcurrentHashMap<String, Float>?, syncQueue: BpDownloadQueue?, asyncQueue: BpDownloadQueue?) {
        // Creation is skipped when there is no queue, when the material is already busy, or when
        // internalState equals 1, so a busy material is not queued a second time.
        if (syncQueue == null || isBusy(decorateMaterial) || decorateMaterial.internalState == 1) {
            return
        }
        // Stickers download to a png and every other material to a zip. For example, downloadPath
        // "d/" with id 7 gives "d/7.png" for a sticker and "d/7.zip" otherwise.
        var downloadFilePath: String = if (decorateMaterial is Sticker) {
            decorateMaterial.downloadPath + decorateMaterial.materialId + ".png"
        }else {
            decorateMaterial.downloadPath + decorateMaterial.materialId + ".zip"
        }

        val task: BaseDownloadTask = DecorateMaterialDownloadTask(decorateMaterial,downloadFilePath)
        task.bindRequest(this)
        // High-priority requests jump ahead of already waiting tasks instead of joining the end of
        // the queue.
        if (isHighPriority) {
            syncQueue.addTaskFirst(task, decorateMaterial.materialId)
        } else {
            syncQueue.addTask(task, decorateMaterial.materialId)
        }

    }

    override fun isCanExecute(): Boolean {
        return !isBusy(decorateMaterial)
    }

    override fun provideSyncQueue(): BpDownloadQueue {
        return queueFor(decorateMaterial)
    }

    /**
     * Cancels by material id only while the material is busy, so an idle material is left
     * untouched.
     */
    fun cancelRequest() {
        if (isBusy(decorateMaterial)) {
            cancelTask(decorateMaterial.materialId)
        }
    }

    companion object {
        fun queueFor(decorateMaterial: DecorateMaterial) : BpDownloadQueue {
            val downloadManager: DownloadManager = DownloadManager.getInstance()
            return if (decorateMaterial is Sticker)downloadManager.syncDecorateQueue else downloadManager.syncDecorateQueue
        }

        fun isBusy(decorateMaterial: DecorateMaterial) : Boolean {
            val syncQueue = queueFor(decorateMaterial)
            return syncQueue.isExecuting(decorateMaterial.materialId) || syncQueue.isWaiting(decorateMaterial.materialId) || decorateMaterial.isUnZipping
        }
    }
}
