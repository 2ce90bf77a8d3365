/*
 * Keeps the camera view as wide as its parent and sets its height from the ratio setting in
 * CameraConfigViewModel. It also tells the cover container to recompute sizes whenever the camera
 * view's bounds change. attach sets up both the layout listener and the ratio observer, and detach
 * removes the listener. The other cover callbacks do nothing.
 */
package com.beldalor.camera.jjjjdfgdf.idcard

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CoverContainer
import com.beldalor.camera.jjjjdfgdf.cover.ICover
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * Sizes the camera view to the ratio setting (1: 3:4, 2: 1:1, 3: full screen) across the full
 * width, and tells the covers the new camera area whenever the camera view is laid out again.
 */
class IDCardCameraLayoutCover : ICover {

    private lateinit var container: CoverContainer

    /**
     * Runs on every layout pass. Comparing the old and new bounds limits dispatchSizeChange to
     * passes where the camera area really moved or changed size.
     */
    private val layoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            container.dispatchSizeChange()
        }
    }

    override fun attach(container: CoverContainer) {
        this.container = container
        // With no camera view, neither the listener nor the observer is set up.
        val cameraLayout = container.cameraLayout ?: return
        cameraLayout.addOnLayoutChangeListener(layoutListener)
        val configViewModel = ViewModelProviders.of(container.mActivity).get(CameraConfigViewModel::class.java)
        // A missing ratio counts as 1 (3:4).
        configViewModel.ratioSetting().observe(container.mActivity, Observer { ratio ->
            applyRatio(cameraLayout, ratio ?: 1)
        })
    }

    private fun applyRatio(cameraLayout: View, ratio: Int) {
        val params = cameraLayout.layoutParams ?: return
        val width = (cameraLayout.parent as? View)?.width ?: 0
        // For a parent 1080 wide, ratio 1 gives 1080*4/3 = 1440, ratio 2 gives 1080, and ratio 3
        // fills the parent. Any other value falls through to the 3:4 branch.
        params.height = when {
            ratio == 3 || width == 0 -> android.view.ViewGroup.LayoutParams.MATCH_PARENT
            ratio == 2 -> width
            else -> width * 4 / 3
        }
        cameraLayout.layoutParams = params
        // The post retries only once; if the parent is still 0 wide at that point, the height
        // stays MATCH_PARENT.
        if (width == 0) {
            // Not laid out yet: sized again once the parent has its width.
            cameraLayout.post { if ((cameraLayout.parent as? View)?.width ?: 0 > 0) applyRatio(cameraLayout, ratio) }
        }
    }

    /**
     * Only the listener is removed here, because the ratio observer is bound to the activity's
     * lifecycle.
     */
    override fun detach(container: CoverContainer) {
        container.cameraLayout?.removeOnLayoutChangeListener(layoutListener)
    }

    override fun onCoverSizeChange(fullRect: Rect, cameraViewPort: Rect) = Unit

    override fun onCameraVisibleSizeChange(cameraViewPort: Rect, fraction: Float) = Unit

    override fun onWebEntity(webEntity: WebEntity) = Unit

    override fun onKeyEvent(event: KeyEvent?): Boolean = false

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    override fun isBackPressConsumed(): Boolean = false
}
