package com.beldalor.sfdfsdfsd.utils

import android.content.Context
import app.core.base.AppContext
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.materialmanager.BpDownloadQueue
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.elrovio.materialmanager.download.request.BaseMaterialRequest
import com.elrovio.materialmanager.download.task.BaseDownloadTask
import lib.common.util.zip.ZipUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches the relight material from the material server and unpacks it; every state change is
 * posted on the EventBus as a DownloadModel.OnZipDownloadEvent of a RelightDownloadModel.
 */
class RelightModelHelper private constructor() {

    /** The relight material's download, with its progress in percent. */
    class RelightDownloadModel(name: String) : DownloadModel(name) {
        @Volatile
        var progress = 0
    }

    private val queue = BpDownloadQueue("relight")

    @Volatile
    private var task: BaseDownloadTask? = null

    /** The folder the material is unpacked into. */
    fun getModelDir(): File = File(AppContext.get().filesDir, "relight")

    /** Starts the download unless one is running. */
    fun startDownload() {
        if (queue.isWaiting(TASK_ID) || queue.isExecuting(TASK_ID)) return
        val context = AppContext.get()
        val model = RelightDownloadModel(context.getString(R.string.relight_online_materials))
        val zip = File(getModelDir().path + ".zip")
        val downloadTask = object : BaseDownloadTask(URL, zip.path) {
            override fun onDownloadSuccess(callback: DownloadCallback, path: String) {
                val unpacked = ZipUtils.unzip(path, getModelDir().path)
                File(path).delete()
                if (unpacked) {
                    super.onDownloadSuccess(callback, path)
                } else {
                    super.onDownloadFailed(callback, DownloadException("unzip failed"))
                }
            }
        }
        val request = object : BaseMaterialRequest() {
            override fun onCreateTasks(map: ConcurrentHashMap<String, Float>, sync: BpDownloadQueue, async: BpDownloadQueue?) {
                sync.addTask(downloadTask, TASK_ID)
            }

            override fun provideSyncQueue(): BpDownloadQueue = queue
        }
        downloadTask.bindRequest(request)
        request.addCallback(object : DownloadCallback {
            override fun onStart(t: BaseDownloadTask) {
                post(model, DownloadModel.STATUS_DOWNLOADING)
            }

            override fun onProgress(t: BaseDownloadTask, progress: Float) {
                model.progress = (progress * 100).toInt()
                post(model, DownloadModel.STATUS_DOWNLOADING)
            }

            override fun onSuccess(t: BaseDownloadTask, path: String) {
                model.progress = 100
                post(model, DownloadModel.STATUS_DONE)
            }

            override fun onFailure(t: BaseDownloadTask, e: DownloadException) {
                post(model, DownloadModel.STATUS_FAILED)
            }
        })
        task = downloadTask
        request.execute()
    }

    /** Stops the running download; it then reports failed. */
    fun cancelDownload(context: Context) {
        task?.cancel()
        queue.cancel(TASK_ID)
        task = null
    }

    /** Each event carries its own copy of the model, so one read later still tells its status and progress. */
    private fun post(model: RelightDownloadModel, status: Int) {
        val event = RelightDownloadModel(model.name)
        event.status = status
        event.progress = model.progress
        EventBus.getDefault().post(DownloadModel.OnZipDownloadEvent(event))
    }

    companion object {
        /** Relative to the material server the download manager is set to. */
        private const val URL = "relight/relight.zip"
        private const val TASK_ID = 1

        private val INSTANCE = RelightModelHelper()

        @JvmStatic
        fun getInstance(): RelightModelHelper = INSTANCE
    }
}
