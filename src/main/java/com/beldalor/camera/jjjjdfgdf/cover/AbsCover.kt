package com.beldalor.camera.jjjjdfgdf.cover

import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity

/**
 * A cover with its own layout: on attach the layout is inflated into the CoverContainer and bound
 * to the activity's lifecycle, then initView and initData run. Physical key events go to
 * onDispatchPhysicKeyEvent; size changes are no-ops unless overridden.
 */
abstract class AbsCover<T : ViewDataBinding> : ICover {

    lateinit var container: CoverContainer

    /** The container under the name some covers use for it. */
    val coverGroup: CoverContainer
        get() = container

    lateinit var mViewBinding: T

    /** The container this cover is attached to. */
    fun host(): CoverContainer = container

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun attach(container: CoverContainer) {
        this.container = container
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), getLayoutId(), container, true)
        mViewBinding.lifecycleOwner = container.mActivity
        initView()
        initData()
    }

    override fun detach(container: CoverContainer) {
        if (this::mViewBinding.isInitialized) {
            container.removeView(mViewBinding.root)
        }
    }

    override fun onCoverSizeChange(fullRect: Rect, cameraViewPort: Rect) = Unit

    override fun onCameraVisibleSizeChange(cameraViewPort: Rect, fraction: Float) = Unit

    /** True when the physical key event was consumed. */
    open fun onDispatchPhysicKeyEvent(event: KeyEvent?): Boolean = false

    override fun onKeyEvent(event: KeyEvent?): Boolean = onDispatchPhysicKeyEvent(event)

    override fun onWebEntity(webEntity: WebEntity) = Unit

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    override fun isBackPressConsumed(): Boolean = false
}
