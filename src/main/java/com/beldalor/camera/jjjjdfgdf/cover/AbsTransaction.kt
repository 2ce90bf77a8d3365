package com.beldalor.camera.jjjjdfgdf.cover

import android.view.KeyEvent
import android.view.MotionEvent
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * A part of the camera screen with no view of its own: it acts on the screen's view models when
 * attached, detached, or handed a web protocol entity. It takes no key or touch events.
 */
abstract class AbsTransaction : IAttachTransaction {

    lateinit var container: CoverContainer

    abstract fun onAttachTransaction()

    abstract fun onDetachTransaction()

    abstract fun onHandleProtocol(webEntity: WebEntity)

    override fun attach(container: CoverContainer) {
        this.container = container
        onAttachTransaction()
    }

    override fun detach(container: CoverContainer) {
        onDetachTransaction()
    }

    override fun onWebEntity(webEntity: WebEntity) {
        onHandleProtocol(webEntity)
    }

    override fun onKeyEvent(event: KeyEvent?): Boolean = false

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    override fun isBackPressConsumed(): Boolean = false
}
