package com.beldalor.camera.jjjjdfgdf

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDetector
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils
import com.jalvilin.palte.bean.ArMaterial
import com.elrovio.camera.CameraConfig
import com.elrovio.camera.MultiVideoRecordHelper
import com.elrovio.camera.beauty.BeautyEffectManager
import com.elrovio.camera.control.CameraHelper
import com.renvozo.core.effect.MTEffectRenderer
import com.renvozo.library.camera.MTCamera
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult
import java.io.File
import java.io.FileOutputStream

/**
 * The main camera: opens the camera on resume and closes it on pause, keeps the facing, passes
 * beauty levels to the renderer, runs face detection on preview frames, and writes each taken
 * picture, as the renderer gives it back, to a JPEG file handed on by pictureFileEvent.
 */
class BpCameraViewModel(application: Application) : BaseBpCameraViewModel(application), MTCamera.Callback {

    companion object {
        private const val PREFS = "bp_camera"
        private const val KEY_FRONT = "front"
        private const val KEY_FLASH = "flash"
    }

    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val camera = MTCamera()
    /** The renderer of the shared camera session. */
    val renderer: MTEffectRenderer
        get() = CameraHelper.getInstance().renderProxy().renderer
    val videoRecorder = MultiVideoRecordHelper(null)
    val arController = ArController()
    val arDetectorManager = ArDetectorManager()

    val fillLightEvent = MutableLiveData<Int?>()
    val switchCameraEnableEvent = MutableLiveData<Boolean>(true)
    /** 1: 3:4, 2: 1:1, 3: full screen. */
    val previewRatioEvent = MutableLiveData<Int>(1)
    val faceResultEvent = MutableLiveData<MTFaceResult>()
    val pictureFileEvent = MutableLiveData<String>()
    /** True while the camera is locked behind the applied AR material (set from the AR panels). */
    val lockedEvent = MutableLiveData<Boolean>(false)

    init {
        camera.setCallback(this)
        camera.setFlashMode(prefs.getString(KEY_FLASH, MTCamera.FLASH_MODE_OFF))
    }

    override fun onResume() {
        camera.open(prefs.getBoolean(KEY_FRONT, true))
        camera.startPreview()
    }

    override fun onPause() {
        camera.stopPreview()
        camera.close()
    }

    fun setLocked(locked: Boolean) {
        lockedEvent.value = locked
    }

    fun isFrontCamera(): Boolean = camera.isFrontFacing

    fun switchCamera() {
        if (switchCameraEnableEvent.value == false) {
            return
        }
        camera.switchFacing()
        prefs.edit().putBoolean(KEY_FRONT, camera.isFrontFacing).apply()
    }

    /** The front camera has no flash; the screen's fill light stands in for it. */
    fun isFillLightSupported(): Boolean = camera.isFrontFacing

    fun updateFlashMode(mode: String) {
        camera.setFlashMode(mode)
        prefs.edit().putString(KEY_FLASH, mode).apply()
    }

    fun hasRecordedVideo(): Boolean = videoRecorder.hasVideo()

    fun applyBeauty(entity: BeautyFaceBodyEntity) {
        BeautyEffectManager.getInstance().apply(entity.beautyType, entity.progress)
    }

    fun setBeautyEffectEnabled(enabled: Boolean) {
        renderer.setBeautyEnabled(enabled)
    }

    /** Hands the applied AR material's folder to the renderer; null removes it. */
    fun applyAr(material: ArMaterial?) {
        arController.currentMaterial = material
        renderer.setArMaterial(material?.let { ArPathUtils.getArMaterialDir(getApplication()) + it.number })
    }

    fun undoArCorePaint() {
        arController.undoPaint()
    }

    /** Takes a picture; the front camera's fill light shows while it is taken. */
    fun takePicture(): Boolean {
        if (isFillLightSupported()) {
            fillLightEvent.value = FILL_LIGHT_SHOW
        }
        val taken = camera.takePicture()
        if (isFillLightSupported()) {
            fillLightEvent.value = FILL_LIGHT_HIDE
        }
        return taken
    }

    override fun onCameraOpened(frontFacing: Boolean) {
    }

    override fun onPreviewFrame(frame: Bitmap) {
        faceResultEvent.postValue(FaceDetector.getInstance().detect(frame))
    }

    override fun onPictureTaken(jpeg: ByteArray, picture: Bitmap) {
        val rendered = renderer.render(picture)
        val file = File(CameraConfig.getPictureDir(getApplication()), "IMG_" + System.currentTimeMillis() + ".jpg")
        try {
            FileOutputStream(file).use { rendered.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            pictureFileEvent.value = file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        camera.close()
    }
}
