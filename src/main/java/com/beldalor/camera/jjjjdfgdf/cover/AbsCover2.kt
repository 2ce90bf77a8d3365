/*
 * Base cover that stores the container it is attached to and then calls initView before initData,
 * so both may use it. The other attach-transaction callbacks do nothing, and key, touch and back
 * events report unconsumed.
 */
package com.beldalor.camera.jjjjdfgdf.cover

import android.view.KeyEvent
import android.view.MotionEvent
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

abstract class AbsCover2 : IAttachTransaction {
    /**
     * Reading this before attach throws UninitializedPropertyAccessException.
     */
    lateinit var container: CoverContainer

    abstract fun initView()

    abstract fun initData()

    override fun attach(container: CoverContainer) {
        this.container = container
        initView()
        initData()
    }

    override fun detach(container: CoverContainer) = Unit

    override fun onWebEntity(webEntity: WebEntity) = Unit

    override fun onKeyEvent(event: KeyEvent?): Boolean = false

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    override fun isBackPressConsumed(): Boolean = false

}
