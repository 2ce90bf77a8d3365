package com.beldalor.camera.jjjjdfgdf

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model of a camera screen, driven by BaseCameraNewActivity's lifecycle: one call per
 * transition, in the order start, resume, pause, stop, destroy.
 */
abstract class BaseBpCameraViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val FILL_LIGHT_SHOW = 1
        const val FILL_LIGHT_HIDE = 0
    }

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}
}
