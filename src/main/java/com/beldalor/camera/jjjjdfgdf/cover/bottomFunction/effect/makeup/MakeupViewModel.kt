package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.elrovio.materialmanager.download.request.MakeupRequest
import com.elrovio.materialmanager.download.task.BaseDownloadTask

/** The makeup panel's state: the groups, the makeup being edited, its colour and strength. */
class MakeupViewModel : ViewModel() {

    val dataEvent = DataEventFactory()
    val alphaChangeEvent = ChangeMakeupAlphaEventFactory()
    val selectChildEvent = SelectChildEventFactory()
    val makeupGuideEvent = ShowMakeupBubbleGuideEventFactory()
    val editingMakeupEvent = MutableLiveData<MakeupWrapper?>()
    /** A makeup whose download state (queued, progress, done, failed) changed. */
    val downloadStateChangeEvent = DownloadStateChangeEventFactory()
    /** A makeup whose download failed, and the network error to show for it. */
    val downloadErrorEvent = DownloadErrorEventFactory()
    val netErrorEvent = NetErrorEventFactory()

    /** The tabs stay put while a makeup is being edited. */
    val isTabLocked: Boolean
        get() = editingMakeupEvent.value != null

    fun loadData() {
        dataEvent.postValue(MakeupMaterialRepository.loadMaterials())
    }

    fun setEditingMakeup(wrapper: MakeupWrapper?) {
        editingMakeupEvent.value = wrapper
    }

    fun exitMakeupEdit() {
        editingMakeupEvent.value = null
    }

    /** Gives a makeup one of its colours and keeps it; an index it does not offer changes nothing. */
    fun applyColor(wrapper: MakeupWrapper, colorIndex: Int): Boolean {
        if (!wrapper.setColorIndex(colorIndex)) {
            return false
        }
        MakeupMaterialRepository.saveState(wrapper)
        selectChildEvent.value = wrapper
        return true
    }

    /** Sets a makeup's strength (0..100), keeps it and tells the renderer. */
    fun changeAlpha(wrapper: MakeupWrapper, alpha: Int) {
        wrapper.alpha = alpha
        MakeupMaterialRepository.saveState(wrapper)
        alphaChangeEvent.value = MakeupAlphaChangeEvent(wrapper, wrapper.alpha)
    }

    /** Queues the makeup's download (MakeupRequest), telling each change of its state and a failure. */
    fun download(wrapper: MakeupWrapper) {
        wrapper.downloadState = MakeupWrapper.STATE_QUEUED
        downloadStateChangeEvent.value = wrapper
        MakeupRequest(wrapper.material).addCallback(object : DownloadCallback {
            override fun onStart(task: BaseDownloadTask) {
                wrapper.downloadState = MakeupWrapper.STATE_DOWNLOADING
                downloadStateChangeEvent.postValue(wrapper)
            }

            override fun onProgress(task: BaseDownloadTask, progress: Float) {
                wrapper.downloadState = MakeupWrapper.STATE_IN_PROGRESS
                wrapper.setProgress((progress * 100).toInt())
                downloadStateChangeEvent.postValue(wrapper)
            }

            override fun onSuccess(task: BaseDownloadTask, path: String) {
                wrapper.downloadState = MakeupWrapper.STATE_DOWNLOADED
                downloadStateChangeEvent.postValue(wrapper)
            }

            override fun onFailure(task: BaseDownloadTask, e: DownloadException) {
                wrapper.downloadState = MakeupWrapper.STATE_NONE
                wrapper.setProgress(0)
                downloadStateChangeEvent.postValue(wrapper)
                downloadErrorEvent.postValue(wrapper)
                netErrorEvent.postValue(true)
            }
        }).execute()
    }

    companion object {
        @JvmStatic
        fun hasNewMakeup(): Boolean = MakeupConfig.hasNewMakeup()
    }
}
