package com.weltetix.camerabeauty.sweetcamera.fdgdfgdf

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrovio.util.LocationUtils
import java.io.File

/**
 * Gets the onboarding videos of the user's region ready: copies them once from the assets into
 * the cache, where the video view plays them from, off the main thread; then reports ready.
 */
class BoardingViewModel(application: Application) : AndroidViewModel(application) {

    private val readyEvent = MutableLiveData<Boolean>()

    fun getReadyEvent(): LiveData<Boolean> = readyEvent

    fun prepare() {
        val app = getApplication<Application>()
        val folder = if (LocationUtils.isAsiaRegion()) "onboarding/asia" else "onboarding/euro"
        Thread({
            try {
                app.assets.list(folder)?.forEach { name ->
                    val target = File(app.cacheDir, "$folder/$name")
                    if (!target.exists()) {
                        target.parentFile?.mkdirs()
                        val temp = File(target.path + ".tmp")
                        app.assets.open("$folder/$name").use { input ->
                            temp.outputStream().use { output -> input.copyTo(output) }
                        }
                        temp.renameTo(target)
                    }
                }
            } catch (e: Exception) {
                // A video that can't be copied is left to the video view, which tries again.
            }
            readyEvent.postValue(true)
        }, "BoardingPrepare").start()
    }
}
