package com.elrovio.camera

import android.graphics.RectF
import android.view.MotionEvent

/**
 * What the AR detectors report while an AR material runs: an animal face, a touch, a hand gesture
 * and where it was seen.
 */
interface DetectorListener {

    fun animalDetectorData(animalType: Int)

    fun onTouchEvent(event: MotionEvent)

    fun gestureDetectorData(gestureType: Int, rectF: RectF)
}
