package com.beldalor.camera.jjjjdfgdf.idcard

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.jjjjdfgdf.cover.CoverContainer
import com.beldalor.camera.jjjjdfgdf.cover.ICover
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment
import com.beldalor.fghf.SimpleCameraViewModel.CaptureResult
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * The confirm step of the ID photo camera: a taken picture opens the selfie confirm page (retake,
 * or save and share) over the preview. While it is open, keys and back go to it, not to the camera.
 */
class IDCardConfirmCover : ICover {

    private lateinit var container: CoverContainer
    private lateinit var frame: FrameLayout
    private var webEntity: WebEntity? = null
    private var resultObserver: Observer<CaptureResult>? = null

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            findConfirmFragment()?.onBackPressed()
            isEnabled = findConfirmFragment() != null
        }
    }

    override fun attach(container: CoverContainer) {
        this.container = container
        frame = FrameLayout(container.context)
        frame.id = View.generateViewId()
        container.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val activity = container.mActivity
        activity.onBackPressedDispatcher.addCallback(activity, backCallback)
        // The callback follows the confirm page, also when the page closes itself (retake).
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
                if (f is SelfieConfirmFragment) {
                    backCallback.isEnabled = false
                }
            }
        }, false)

        val idCardViewModel = ViewModelProviders.of(activity).get(IDCardViewModel::class.java)
        idCardViewModel.captureResultEvent.observe(activity, Observer<CaptureResult> { result ->
            result ?: return@Observer
            // Cleared once handled, so a recreated screen does not open the same picture again.
            idCardViewModel.captureResultEvent.value = null
            activity.supportFragmentManager.beginTransaction()
                    .replace(frame.id, SelfieConfirmFragment.newInstance(result.picturePath, webEntity), SelfieConfirmFragment.TAG)
                    .commitAllowingStateLoss()
            backCallback.isEnabled = true
        }.also { resultObserver = it })
    }

    private fun findConfirmFragment(): SelfieConfirmFragment? =
            container.mActivity.supportFragmentManager.findFragmentByTag(SelfieConfirmFragment.TAG) as? SelfieConfirmFragment

    override fun detach(container: CoverContainer) {
        resultObserver?.let { ViewModelProviders.of(container.mActivity).get(IDCardViewModel::class.java).captureResultEvent.removeObserver(it) }
        backCallback.remove()
        container.removeView(frame)
    }

    override fun onCoverSizeChange(fullRect: Rect, cameraViewPort: Rect) = Unit

    override fun onCameraVisibleSizeChange(cameraViewPort: Rect, fraction: Float) = Unit

    override fun onWebEntity(webEntity: WebEntity) {
        this.webEntity = webEntity
    }

    /** The shutter keys do nothing while the confirm page is open. */
    override fun onKeyEvent(event: KeyEvent?): Boolean = findConfirmFragment() != null

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    override fun isBackPressConsumed(): Boolean = findConfirmFragment() != null
}
