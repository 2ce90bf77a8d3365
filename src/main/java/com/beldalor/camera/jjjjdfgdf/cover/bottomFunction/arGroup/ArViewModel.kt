package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvilin.palte.bean.ArMaterial

/**
 * The AR material picked on the camera screen. A picked material is applied once it is
 * downloaded; clearing removes both.
 */
class ArViewModel : ViewModel() {

    private val selectedMaterialData = MutableLiveData<ArMaterial>()

    /** The material applied to the camera; null for none. */
    val applyArEvent = MutableLiveData<ArMaterial>()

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

    /** Applies the selected material once its download has finished. */
    fun onMaterialDownloaded(material: ArMaterial) {
        material.setIsDownload(true)
        if (selectedMaterialData.value?.number == material.number) {
            applyArEvent.value = material
        }
    }

    fun clearMaterial() {
        selectedMaterialData.value = null
        applyArEvent.value = null
    }
}
