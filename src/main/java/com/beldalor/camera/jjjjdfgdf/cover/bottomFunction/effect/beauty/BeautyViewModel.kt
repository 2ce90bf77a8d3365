package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity

/**
 * The beauty item applied last, and each beauty type's level, kept in SharedPreferences so a
 * later screen starts from it.
 */
class BeautyViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val PREFS = "beauty_levels"
        private const val KEY_PREFIX = "beauty_"
    }

    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val applyBeautyEvent = MutableLiveData<BeautyFaceBodyEntity>()

    val isBeautyApplied: Boolean
        get() = applyBeautyEvent.value != null

    /** Sets and keeps the entity's level, and makes it the applied item. */
    fun updateBeautyProgress(entity: BeautyFaceBodyEntity, progress: Int) {
        entity.progress = progress
        prefs.edit().putInt(KEY_PREFIX + entity.beautyType, progress).apply()
        applyBeautyEvent.value = entity
    }

    /** The entity's kept level, or its default level when none was kept. */
    fun loadBeautyProgress(entity: BeautyFaceBodyEntity) {
        entity.progress = prefs.getInt(KEY_PREFIX + entity.beautyType, entity.defaultProgress)
    }
}
