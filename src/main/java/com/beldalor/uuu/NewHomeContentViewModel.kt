package com.beldalor.uuu

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beldalor.uuu.entity.ContentModule
import com.beldalor.uuu.entity.MaterialContent

/**
 * Shared by the home module holders of one home screen: a material or banner picked in any module
 * is posted here, and the home screen opens what it names.
 */
class NewHomeContentViewModel : ViewModel() {

    val materialClickEvent = MutableLiveData<MaterialContent>()
    val bannerClickEvent = MutableLiveData<ContentModule.Banner>()
    val statistics = HomeStatistics()

    fun onMaterialClick(activity: Activity, material: MaterialContent) {
        if (!activity.isFinishing) {
            materialClickEvent.value = material
        }
    }

    fun openBanner(activity: Activity, module: ContentModule?, banner: ContentModule.Banner) {
        if (!activity.isFinishing) {
            bannerClickEvent.value = banner
        }
    }
}
