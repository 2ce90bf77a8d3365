/*
 * Queues a download task for one filter on the DownloadManager's filter queue, keyed by filterId.
 * The companion's isBusy is used both before creating a task and before cancelling it.
 * isCanExecute repeats the same queue and unzip checks against provideSyncQueue.
 */
package com.elrovio.materialmanager.download.request

import com.jalvilin.palte.bean.Filter
import com.elrovio.materialmanager.BpDownloadQueue
import com.elrovio.materialmanager.download.DownloadManager
import com.elrovio.materialmanager.download.task.FilterDownloadTask
import java.util.concurrent.ConcurrentHashMap

class FilterRequest (private val filter: Filter, private val isHighPriority: Boolean) : BaseMaterialRequest() {
    companion object {
        const val TAG = "FilterRequest"

        fun isBusy(filter: Filter) : Boolean {
            val downloadManager: DownloadManager = DownloadManager.getInstance()
            val syncQueue = downloadManager.syncFilterQueue
            // A missing filter queue is treated as busy, so no task is created and no cancel is
            // attempted.
            return syncQueue == null || syncQueue.isExecuting(filter.filterId) || syncQueue.isWaiting(filter.filterId) || filter.isUnZipping
        }
    }

    override fun onCreateTasks(taskProgressMap: ConcurrentHashMap<String, Float>?, syncQueue: BpDownloadQueue?, asyncQueue: BpDownloadQueue?) {
        if (syncQueue == null) {
            return
        }
        // A task is added only if the filter is not busy and its downloadState is not 1.
        // isHighPriority then decides between the front and the back of the queue.
        if (!isBusy(filter) && filter.downloadState != 1) {
            val task = FilterDownloadTask(filter)
            task.bindRequest(this)
            if (isHighPriority) {
                syncQueue.addTaskFirst(task, filter.filterId)
            } else {
                syncQueue.addTask(task, filter.filterId)
            }
        }
    }

    override fun isCanExecute(): Boolean {
        val syncQueue = provideSyncQueue()
        // Unlike isBusy, this also rejects a filter whose downloadState equals 1, and it does not
        // test the queue for null.
        return !syncQueue.isExecuting(filter.filterId) && !syncQueue.isWaiting(filter.filterId) && (!filter.isUnZipping) && filter.downloadState != 1
    }

    override fun provideSyncQueue(): BpDownloadQueue {
        val downloadManager: DownloadManager = DownloadManager.getInstance()
        return downloadManager.syncFilterQueue
    }

    fun cancelRequest() {
        if (isBusy(filter)) {
            cancelTask(filter.filterId)
        }
    }

}
