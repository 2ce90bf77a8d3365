package com.beldalor.camera.jjjjdfgdf.cover

import android.view.KeyEvent
import android.view.MotionEvent
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * A part of the camera screen that a CoverContainer attaches and detaches, and hands events to.
 */
interface IAttachTransaction {

    fun attach(container: CoverContainer)

    fun detach(container: CoverContainer)

    fun onWebEntity(webEntity: WebEntity)

    /** True when the key event was consumed. */
    fun onKeyEvent(event: KeyEvent?): Boolean

    /** True when the touch event was consumed. */
    fun onTouchEvent(event: MotionEvent?): Boolean

    fun isBackPressConsumed(): Boolean
}
