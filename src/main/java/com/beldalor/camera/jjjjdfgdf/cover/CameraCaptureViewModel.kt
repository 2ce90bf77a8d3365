/*
 * Keeps the camera screen's capture mode and video recording state as live data for views to
 * observe. The three checks compare the current values with the constants below.
 */
package com.beldalor.camera.jjjjdfgdf.cover

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The capture mode of the camera screen (photo, video, movie) and the state of a video recording.
 */
class CameraCaptureViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val MODE_PHOTO = 0
        const val MODE_VIDEO = 1
        const val MODE_MOVIE = 2

        /**
         * Recording states use 10 to 13, apart from the mode values 0 to 2.
         */
        const val TAKE_VIDEO_UNREADY = 10
        const val TAKE_VIDEO_READY = 11
        const val TAKE_VIDEO_RECORDING = 12
        const val TAKE_VIDEO_START = 13
    }

    val captureModeEvent = MutableLiveData<Int>(MODE_PHOTO)

    /**
     * Starts empty, so isRecording is false until a state is set.
     */
    val captureStateEvent = MutableLiveData<Int?>()

    fun isVideoMode(): Boolean = captureModeEvent.value == MODE_VIDEO

    fun isMovieMode(): Boolean = captureModeEvent.value == MODE_MOVIE

    fun isRecording(): Boolean = captureStateEvent.value == TAKE_VIDEO_RECORDING
}
