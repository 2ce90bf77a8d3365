package com.beldalor.camera.jjjjdfgdf

import android.graphics.RectF
import android.view.MotionEvent
import com.elrovio.camera.DetectorListener

/**
 * Hands what the AR detectors see (animal faces, hand gestures) and the user's touches to the
 * listeners of the running AR material.
 */
class ArDetectorManager {

    private val listeners = ArrayList<DetectorListener>()

    fun addDetectorListener(listener: DetectorListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun onAnimalDetected(animalType: Int) {
        for (listener in ArrayList(listeners)) {
            listener.animalDetectorData(animalType)
        }
    }

    fun onGestureDetected(gestureType: Int, rect: RectF) {
        for (listener in ArrayList(listeners)) {
            listener.gestureDetectorData(gestureType, rect)
        }
    }

    fun onTouchEvent(event: MotionEvent) {
        for (listener in ArrayList(listeners)) {
            listener.onTouchEvent(event)
        }
    }
}
