package com.beldalor.camera.jjjjdfgdf.cover

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The camera screen's settings, kept in SharedPreferences and read back when the view model is
 * made: ratio (1: 3:4, 2: 1:1, 3: full screen), timer (0: off, 1: 3 s, 2: 6 s), flash of the back
 * camera ("off" or "torch"), fill light of the front camera, and the camera in use.
 */
class CameraConfigViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val PREFS = "camera_config"
        const val KEY_RATIO = "ratio"
        const val KEY_TIMER = "timer"
        const val KEY_FLASH = "flash"
        const val KEY_FILL_LIGHT = "fill_light"
        const val KEY_CAMERA_ID = "camera_id"
        const val FLASH_OFF = "off"
        const val FLASH_TORCH = "torch"
        const val CAMERA_BACK = 0
        const val CAMERA_FRONT = 1
    }

    /** A setting whose last change is marked as made by the user or by the code. */
    class SettingLiveData<T>(value: T) : MutableLiveData<T>(value) {
        private var fromUser = false

        fun setValue(value: T, fromUser: Boolean) {
            this.fromUser = fromUser
            super.setValue(value)
        }

        override fun setValue(value: T) {
            fromUser = false
            super.setValue(value)
        }

        fun isFromUser(): Boolean = fromUser

        fun isUserAction(): Boolean = fromUser
    }

    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val ratio = SettingLiveData(prefs.getInt(KEY_RATIO, 1))
    private val timer = SettingLiveData(prefs.getInt(KEY_TIMER, 0))
    private val fillLight = SettingLiveData(prefs.getBoolean(KEY_FILL_LIGHT, false))
    private var cameraId = prefs.getInt(KEY_CAMERA_ID, CAMERA_FRONT)

    /** The back camera's flash mode. */
    val flashModeEvent = SettingLiveData(prefs.getString(KEY_FLASH, FLASH_OFF) ?: FLASH_OFF)

    /** The same ratio setting. */
    val cameraRatioEvent: SettingLiveData<Int> get() = ratio

    fun ratioSetting(): SettingLiveData<Int> = ratio

    fun timerSetting(): SettingLiveData<Int> = timer

    fun flashSetting(): SettingLiveData<String> = flashModeEvent

    fun fillLightSetting(): SettingLiveData<Boolean> = fillLight

    fun setRatioValue(value: Int) {
        prefs.edit().putInt(KEY_RATIO, value).apply()
        ratio.setValue(value, true)
    }

    /** The timer goes to its next value (off, 3 s, 6 s, off ...). */
    fun setTimerEnabled(fromUser: Boolean) {
        val next = ((timer.value ?: 0) + 1) % 3
        prefs.edit().putInt(KEY_TIMER, next).apply()
        timer.setValue(next, fromUser)
    }

    /**
     * Sets the camera in use. A change by the user switches that camera's light: the fill light
     * for the front camera, the flash for the back one. A change by the code re-sends that light's
     * setting unchanged.
     */
    fun setCameraId(id: Int, fromUser: Boolean) {
        cameraId = id
        prefs.edit().putInt(KEY_CAMERA_ID, id).apply()
        if (id == CAMERA_FRONT) {
            val on = if (fromUser) !(fillLight.value ?: false) else (fillLight.value ?: false)
            prefs.edit().putBoolean(KEY_FILL_LIGHT, on).apply()
            fillLight.setValue(on, fromUser)
        } else {
            val current = flashModeEvent.value ?: FLASH_OFF
            val mode = if (fromUser) (if (current == FLASH_TORCH) FLASH_OFF else FLASH_TORCH) else current
            prefs.edit().putString(KEY_FLASH, mode).apply()
            flashModeEvent.setValue(mode, fromUser)
        }
    }

    /** Switches the light of the camera facing the given way, as setCameraId does for the user. */
    fun switchFlashMode(isFront: Boolean, fromUser: Boolean) {
        setCameraId(if (isFront) CAMERA_FRONT else CAMERA_BACK, fromUser)
    }

    fun isFillLightEnabled(): Boolean = fillLight.value == true

    fun isFillLightOn(): Boolean = fillLight.value == true

    /** How a shot is taken: the timer setting (0: at once, 1: after 3 s, 2: after 6 s). */
    fun captureMode(): Int = timer.value ?: 0
}
