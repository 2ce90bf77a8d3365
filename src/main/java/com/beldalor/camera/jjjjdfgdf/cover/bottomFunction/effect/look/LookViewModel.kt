package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.elrovio.materialmanager.download.task.BaseDownloadTask
import com.jalvilin.palte.bean.LookMaterial

/** The look panel's state: the looks, which were shown, and their download events. */
class LookViewModel : ViewModel() {

    val dataEvent = MutableLiveData<List<LookMaterial>>()
    val startEvent = StartEventLiveData()
    val updateEvent = UpdateEventLiveData()
    val errorEvent = ErrorEventLiveData()
    val netErrorEvent = NetErrorEventLiveData()
    /** Strength (0..100) of the applied look's makeup, set from its suspend panel. */
    val makeupProgressEvent = LookMakeupProgressEventLiveData()

    /** Looks already reported as seen in this panel visit. */
    val shownLooks: MutableSet<Long> = HashSet()

    var appliedLook: LookMaterial? = null

    val isLookApplied: Boolean
        get() = appliedLook != null

    /** The look applied last (null: none); the camera hands it to the renderer. */
    val applyLookEvent = MutableLiveData<LookMaterial?>()

    fun applyLook(look: LookMaterial?) {
        appliedLook = look
        applyLookEvent.value = look
    }

    fun loadData() {
        dataEvent.postValue(LookMaterialRepository.loadMaterials())
    }

    fun onTabSwitch() {
        shownLooks.clear()
    }

    /** Fetches a look, reporting start, progress, success (as an update) and error (and the network error). */
    fun download(look: LookMaterial) {
        LookMaterialRepository.download(look, object : DownloadCallback {
            override fun onStart(task: BaseDownloadTask) {
                look.downloadState = 2
                look.downloadProgress = 0
                startEvent.postValue(look)
            }

            override fun onProgress(task: BaseDownloadTask, progress: Float) {
                look.downloadProgress = (progress * 100).toInt()
                updateEvent.postValue(look)
            }

            override fun onSuccess(task: BaseDownloadTask, path: String) {
                look.downloadState = 1
                look.downloadProgress = 100
                updateEvent.postValue(look)
            }

            override fun onFailure(task: BaseDownloadTask, e: DownloadException) {
                look.downloadState = -1
                look.downloadProgress = 0
                errorEvent.postValue(look)
                netErrorEvent.postValue(true)
            }
        })
    }
}
