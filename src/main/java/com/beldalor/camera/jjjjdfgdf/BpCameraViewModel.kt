package com.beldalor.camera.jjjjdfgdf

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaActionSound
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.config.AdConfigHelper
import app.core.base.AppContext
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDetector
import com.drarerix.photomaker.camera.makeuplus.filter.util.ArPathUtils
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths
import com.elrovio.util.MediaUtils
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
 * beauty levels to the renderer, hands on preview frames (previewFrameEvent) and runs face
 * detection on them, and writes each taken picture, as the renderer gives it back, to a JPEG file
 * handed on by pictureFileEvent. A picture follows the capture settings it was taken with
 * (AdConfigHelper.getCaptureOptions): shutter sound, front camera mirror, watermark, the original
 * and (auto save) the picture itself saved to the gallery. A recording goes to the renderer while
 * it runs; each recorded clip is kept in videoRecorder and handed on by videoFileEvent.
 */
class BpCameraViewModel(application: Application) : BaseBpCameraViewModel(application), MTCamera.Callback {

    companion object {
        private const val PREFS = "bp_camera"
        private const val KEY_FRONT = "front"
        private const val KEY_FLASH = "flash"

        /** The app's name in the picture's bottom right corner. */
        @JvmStatic
        fun drawWatermark(context: Context, bitmap: Bitmap) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.textSize = bitmap.width / 16f
            paint.textAlign = Paint.Align.RIGHT
            paint.setShadowLayer(2f, 0f, 0f, Color.BLACK)
            val margin = bitmap.width / 32f
            Canvas(bitmap).drawText(context.getString(R.string.app_name), bitmap.width - margin, bitmap.height - margin, paint)
        }
    }

    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val camera = MTCamera()
    /** The renderer of the shared camera session. */
    val renderer: MTEffectRenderer
        get() = CameraHelper.getInstance().renderProxy().renderer
    val videoRecorder = MultiVideoRecordHelper(null)
    private val recordingToRenderer = SetCameraEffectManagerLambda(CameraEffectManager())
    val arController = ArController()
    val arDetectorManager = ArDetectorManager()

    val fillLightEvent = MutableLiveData<Int?>()
    val switchCameraEnableEvent = MutableLiveData<Boolean>(true)
    /** 1: 3:4, 2: 1:1, 3: full screen. */
    val previewRatioEvent = MutableLiveData<Int>(1)
    val faceResultEvent = MutableLiveData<MTFaceResult>()
    val pictureFileEvent = MutableLiveData<String>()
    val previewFrameEvent = MutableLiveData<Bitmap>()
    val videoFileEvent = MutableLiveData<String>()
    /** The length in seconds of the last recorded clip. */
    var videoDuration = 0f
    /** The capture settings the last picture was taken with. */
    var captureOptions = Bundle()
        private set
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
        renderer.setArMaterial(material?.let { ArPathUtils.getArMaterialDir(AppContext.getContext()) + it.number })
    }

    fun undoArCorePaint() {
        arController.undoPaint()
    }

    /** Takes a picture with these capture settings; the front camera's fill light shows while it is taken. */
    fun takePicture(options: Bundle): Boolean {
        captureOptions = options
        if (options.getBoolean(AdConfigHelper.KEY_SHUTTER_SOUND)) {
            MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
        }
        if (isFillLightSupported()) {
            fillLightEvent.value = FILL_LIGHT_SHOW
        }
        val taken = camera.takePicture()
        if (!taken && isFillLightSupported()) {
            fillLightEvent.value = FILL_LIGHT_HIDE
        }
        return taken
    }

    /** Starts recording a clip into the picture folder; false if the camera can't. */
    fun startRecording(): Boolean {
        val started = camera.startRecording(File(CameraConfig.getPictureDir(getApplication()), "VID_" + System.currentTimeMillis() + ".mp4").path)
        if (started) {
            recordingToRenderer(true)
        }
        return started
    }

    fun stopRecording() {
        camera.stopRecording()
    }

    override fun onVideoRecorded(path: String, durationMs: Long) {
        recordingToRenderer(false)
        videoRecorder.addVideo(path)
        videoDuration = durationMs / 1000f
        videoFileEvent.value = path
    }

    override fun onCameraOpened(frontFacing: Boolean) {
    }

    override fun onPreviewFrame(frame: Bitmap) {
        previewFrameEvent.postValue(frame)
        faceResultEvent.postValue(FaceDetector.getInstance().detect(frame))
    }

    override fun onPictureTaken(jpeg: ByteArray, picture: Bitmap) {
        if (fillLightEvent.value == FILL_LIGHT_SHOW) {
            fillLightEvent.value = FILL_LIGHT_HIDE
        }
        val options = captureOptions
        var taken = picture
        if (camera.isFrontFacing && options.getBoolean(AdConfigHelper.KEY_MIRROR)) {
            taken = Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height, Matrix().apply { setScale(-1f, 1f) }, false)
        }
        // A copy, as the renderer may hand the taken picture back as it is.
        val rendered = renderer.render(taken).copy(Bitmap.Config.ARGB_8888, true)
        if (options.getBoolean(AdConfigHelper.KEY_WATERMARK)) {
            drawWatermark(getApplication(), rendered)
        }
        val name = "IMG_" + System.currentTimeMillis()
        val file = File(CameraConfig.getPictureDir(getApplication()), "$name.jpg")
        try {
            FileOutputStream(file).use { rendered.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            if (options.getBoolean(AdConfigHelper.KEY_SAVE_ORIGINAL)) {
                saveToGallery(taken, name + "_original.jpg")
            }
            if (options.getBoolean(AdConfigHelper.KEY_AUTO_SAVE)) {
                saveToGallery(rendered, file.name)
            }
            pictureFileEvent.value = file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveToGallery(bitmap: Bitmap, name: String) {
        File(StoragePaths.CAMERA_DIR_PATH).mkdirs()
        val target = StoragePaths.CAMERA_DIR + name
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        MediaUtils.scanFile(target, getApplication())
    }

    override fun onDestroy() {
        camera.close()
    }
}
