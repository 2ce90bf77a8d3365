package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.base.AppContext
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.NetErrorEventLiveData
import com.elrovio.camera.ardata.ArDataManager
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.elrovio.materialmanager.download.task.BaseDownloadTask
import com.jalvilin.palte.bean.ArMaterial

/**
 * The AR material picked on the camera screen. A picked material is applied once it is
 * downloaded; clearing removes both.
 */
class ArViewModel : ViewModel() {

    private val selectedMaterialData = MutableLiveData<ArMaterial>()

    /** The material applied to the camera; null for none. */
    val applyArEvent = MutableLiveData<ArMaterial>()

    /** A material whose download started, went on, ended or failed. */
    val downloadStateEvent = MutableLiveData<ArMaterial>()

    /** A download failed: the network error is shown. */
    val netErrorEvent = NetErrorEventLiveData()

    /** True while the AR panel shows only the IP store. */
    var ipStoreMode = false

    val isArApplied: Boolean
        get() = applyArEvent.value != null

    fun getSelectedMaterialData(): MutableLiveData<ArMaterial> = selectedMaterialData

    fun isIpStoreMode(): Boolean = ipStoreMode

    fun selectMaterial(material: ArMaterial) {
        selectedMaterialData.value = material
        applyArEvent.value = if (material.isDownload) material else null
    }

    /** The material joins the downloaded ones; the selected material is applied once its download has finished. */
    fun onMaterialDownloaded(material: ArMaterial) {
        ArMaterialRepository.getInstance().onMaterialDownloaded(material)
        if (selectedMaterialData.value?.number == material.number) {
            applyArEvent.value = material
        }
    }

    /** Fetches the material (ArDataManager); once here it is applied if it is still the one selected. */
    fun download(material: ArMaterial) {
        if (material.isDownLoading) {
            return
        }
        material.setDownLoading(true)
        downloadStateEvent.value = material
        val main = Handler(Looper.getMainLooper())
        ArDataManager(AppContext.get() as Application).download(material, object : DownloadCallback {
            override fun onStart(task: BaseDownloadTask) {
            }

            override fun onProgress(task: BaseDownloadTask, progress: Float) {
                material.downloadProgress = (progress * 100).toInt()
                downloadStateEvent.postValue(material)
            }

            override fun onSuccess(task: BaseDownloadTask, path: String) {
                main.post {
                    material.setDownLoading(false)
                    onMaterialDownloaded(material)
                    downloadStateEvent.value = material
                }
            }

            override fun onFailure(task: BaseDownloadTask, e: DownloadException) {
                material.setDownLoading(false)
                downloadStateEvent.postValue(material)
                netErrorEvent.postValue(true)
            }
        })
    }

    fun clearMaterial() {
        selectedMaterialData.value = null
        applyArEvent.value = null
    }
}
