package com.beldalor.fghf

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDetector
import com.elrovio.camera.CameraConfig
import com.renvozo.core.types.FaceData
import com.renvozo.library.camera.MTCamera
import java.io.File
import java.io.FileOutputStream

/**
 * Camera of the simple camera screens: opens the camera with the screen's config, keeps the
 * ratio and the facing, and turns a taken picture into a JPEG file handed on by captureResultEvent.
 */
open class SimpleCameraViewModel(application: Application) : AndroidViewModel(application), MTCamera.Callback {

    companion object {
        const val CAMERA_BACK = 0
        const val CAMERA_FRONT = 1
        private const val PREFS = "simple_camera"
        private const val KEY_RATIO = "ratio"
        private const val KEY_FRONT = "front"
    }

    /** A taken picture: its file, its size and the faces found in it. */
    class CaptureResult(val picturePath: String, val width: Int, val height: Int, val faceData: FaceData) {
        /** How the first face is turned in the picture: 0, 90, 180 or 270 degrees. */
        @JvmField
        var direction: Int = 0
    }

    /** Frames per second of the preview, counted over each second of frames. */
    class FpsModel {
        private val fps = MutableLiveData<Int>()
        private var windowStart = 0L
        private var frames = 0

        fun fpsLiveData(): LiveData<Int> = fps

        fun onFrame(now: Long) {
            if (windowStart == 0L) {
                windowStart = now
            }
            frames++
            if (now - windowStart >= 1000L) {
                fps.postValue(frames)
                frames = 0
                windowStart = now
            }
        }
    }

    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    protected val camera = MTCamera()
    private val fpsModel = FpsModel()
    private val fillLightEvent = MutableLiveData<Boolean>()
    private val handler = Handler(Looper.getMainLooper())

    /** True while a capture is running; taps and shutter keys are ignored then. */
    val showClickBarrierEvent = MutableLiveData<Boolean>(false)
    val captureResultEvent = MutableLiveData<CaptureResult>()

    init {
        camera.setCallback(this)
    }

    open fun getCustomerCameraConfig(): CameraConfig {
        return CameraConfig().apply {
            setRatio(prefs.getInt(KEY_RATIO, 1))
            setFrontFacing(prefs.getBoolean(KEY_FRONT, true))
        }
    }

    fun fpsModel(): FpsModel = fpsModel

    fun getFillLightEvent(): LiveData<Boolean> = fillLightEvent

    /** The screen's fill light replaces a flash for the front camera. */
    fun isFillLightAvailable(): Boolean = camera.isFrontFacing

    fun cameraId(): Int = if (camera.isFrontFacing) CAMERA_FRONT else CAMERA_BACK

    fun resumeCamera() {
        if (!camera.isOpened) {
            val config = getCustomerCameraConfig()
            camera.setAspectRatio(aspectOf(config.ratio))
            camera.open(config.isFrontFacing)
        }
        camera.startPreview()
    }

    fun pauseCamera() {
        camera.stopPreview()
        camera.close()
    }

    /** 1: 3:4, 2: 1:1; kept for the next opening. */
    fun setRatio(ratio: Int) {
        prefs.edit().putInt(KEY_RATIO, ratio).apply()
        camera.setAspectRatio(aspectOf(ratio))
    }

    fun switchCamera() {
        camera.switchFacing()
        prefs.edit().putBoolean(KEY_FRONT, camera.isFrontFacing).apply()
    }

    /**
     * Takes a picture unless one is being taken, after the timer of captureMode (1: 3 s, 2: 6 s, else
     * at once). The fill light flashes first for the front camera. The result arrives on captureResultEvent.
     */
    open fun capture(fromUser: Boolean, captureMode: Int) {
        if (showClickBarrierEvent.value == true) {
            return
        }
        showClickBarrierEvent.value = true
        if (captureMode == 1 || captureMode == 2) {
            handler.postDelayed({ shoot() }, captureMode * 3000L)
        } else {
            shoot()
        }
    }

    private fun shoot() {
        if (isFillLightAvailable()) {
            fillLightEvent.value = true
        }
        if (!camera.takePicture()) {
            showClickBarrierEvent.value = false
        }
    }

    override fun onCameraOpened(frontFacing: Boolean) {
    }

    override fun onPreviewFrame(frame: Bitmap) {
        fpsModel.onFrame(SystemClock.elapsedRealtime())
    }

    override fun onPictureTaken(jpeg: ByteArray, picture: Bitmap) {
        val file = File(CameraConfig.getPictureDir(getApplication()), "IMG_" + System.currentTimeMillis() + ".jpg")
        try {
            FileOutputStream(file).use { it.write(jpeg) }
            val faceData = detectFaces(picture)
            val result = CaptureResult(file.absolutePath, picture.width, picture.height, faceData)
            if (faceData.faceCount > 0) {
                result.direction = ((Math.round(faceData.getRollAngle(0) / 90f) * 90) % 360 + 360) % 360
            }
            captureResultEvent.value = result
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            showClickBarrierEvent.value = false
        }
    }

    private fun detectFaces(picture: Bitmap): FaceData {
        val faceData = FaceData()
        faceData.setDetectSize(picture.width, picture.height)
        FaceDetector.getInstance().detect(picture)?.faces?.forEach { face ->
            faceData.addFace(FaceData.Face().apply {
                id = face.ID
                rect = RectF(face.faceBounds)
                roll = face.rollAngle
                yaw = face.yawAngle
                pitch = face.pitchAngle
                age = face.age
                gender = when (face.gender) {
                    0 -> FaceData.MTGender.FEMALE
                    1 -> FaceData.MTGender.MALE
                    else -> FaceData.MTGender.UNDEFINE_GENDER
                }
                race = when (face.race) {
                    0 -> FaceData.MTRace.WHITE_SKIN_RACE
                    1 -> FaceData.MTRace.YELLOW_SKIN_RACE
                    2 -> FaceData.MTRace.BLACK_SKIN_RACE
                    else -> FaceData.MTRace.UNDEFINE_SKIN_RACE
                }
            })
        }
        return faceData
    }

    private fun aspectOf(ratio: Int): Float = if (ratio == 2) 1f else 3f / 4f

    override fun onCleared() {
        super.onCleared()
        pauseCamera()
    }
}
