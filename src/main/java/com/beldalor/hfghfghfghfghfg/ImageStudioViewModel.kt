package com.beldalor.hfghfghfghfghfg

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.beldalor.hjkhjkhjkhj.patchedworld.device.MediaStoreUtil
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import com.renvozo.core.imageloader.MteImageLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * State of the studio page that its layers and function tabs share, one per activity: the
 * picture as opened, the picture with the functions applied so far, and saving it.
 */
class ImageStudioViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val MAX_SIDE = 2048
    }

    /** The picture as opened (null when it could not be read). */
    val originBitmap = MutableLiveData<Bitmap?>()

    /** The picture with the applied functions. */
    val currentBitmap = MutableLiveData<Bitmap?>()

    val loading = MutableLiveData<Boolean>()

    /** Path of the saved picture, null when saving failed. */
    val savedPath = MutableLiveData<String?>()

    private val worker = Executors.newSingleThreadExecutor()

    /** Reads the picture off the main thread. */
    fun load(path: String?) {
        loading.value = true
        worker.execute {
            val bitmap = MteImageLoader.loadImageFromFileToBitmap(path, MAX_SIDE, true, false)
            originBitmap.postValue(bitmap)
            currentBitmap.postValue(bitmap)
            loading.postValue(false)
        }
    }

    /** A function's result becomes the current picture. */
    fun apply(bitmap: Bitmap?) {
        currentBitmap.value = bitmap
    }

    /** Writes the current picture as JPEG at the app's save path and adds it to the gallery. */
    fun save() {
        val bitmap = currentBitmap.value ?: return
        loading.value = true
        worker.execute {
            val file = File(StoragePaths.getSaveImagePath())
            file.parentFile?.mkdirs()
            var path: String? = null
            try {
                FileOutputStream(file).use { out ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        path = file.absolutePath
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            path?.let { MediaStoreUtil.addToGallery(it, getApplication<Application>()) }
            loading.postValue(false)
            savedPath.postValue(path)
        }
    }

    override fun onCleared() {
        worker.shutdown()
    }
}
