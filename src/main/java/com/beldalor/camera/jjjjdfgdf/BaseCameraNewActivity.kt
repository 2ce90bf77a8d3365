/*
 * Drives a camera view model through the activity lifecycle and keeps a lifecycleState so that
 * each view model callback fires in order and only once per transition. onCreate looks up the view
 * model from the subclass's first generic type argument and creates the permission case. It then
 * calls the subclass hooks initViewModel, initView and initObserver, in that order. onStart
 * re-checks permissions, and permission results are passed to the same case, whose error event
 * subclasses read through getRequestPermissionErrorEvent. onDestroy makes any pause or stop calls
 * that were skipped before calling the view model's onDestroy.
 */
package com.beldalor.camera.jjjjdfgdf

import android.os.Bundle
import androidx.annotation.IntDef
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.renvozo.library.util.Debug.Debug
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import java.lang.reflect.ParameterizedType

abstract class BaseCameraNewActivity<T : BaseBpCameraViewModel> : BaseActivity() {

    companion object {
        const val TAG = "NewCameraActivity"
    }

    /**
     * 当前生命周期的状态定义
     * */
    @IntDef(
        CameraStatus.STATUS_CREATED,
        CameraStatus.STATUS_STARTED,
        CameraStatus.STATUS_RESUMED,
        CameraStatus.STATUS_PAUSED,
        CameraStatus.STATUS_STOPPED,
        CameraStatus.STATUS_DESTROYED
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD)
    annotation class CameraStatus {
        companion object {
            const val STATUS_CREATED = 0
            const val STATUS_STARTED = 1
            const val STATUS_RESUMED = 2
            const val STATUS_PAUSED = 3
            const val STATUS_STOPPED = 4
            const val STATUS_DESTROYED = 5
        }
    }

    /**
     * Only the lifecycle overrides below change this. It starts at CREATED, so the first onStart
     * also starts the view model.
     */
    @CameraStatus
    private var lifecycleState: Int = CameraStatus.STATUS_CREATED

    /**
     * Assigned in onCreate; every lifecycle override below uses it.
     */
    lateinit var bpCameraViewModel: T
    private lateinit var permissionCase: BpCameraPermissionCase

    protected abstract fun getRootLayoutId(): Int

    protected abstract fun getFocusViewId(): Int

    protected abstract fun getCameraLayoutId(): Int

    protected abstract fun isCameraPreviewEnable(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getRootLayoutId())

        try {
            // The cast reads the type argument of the direct superclass, e.g. for class X :
            // BaseCameraNewActivity<MyVm>() it yields MyVm::class.java. ViewModelProviders returns
            // the same instance to this activity across configuration changes.
            bpCameraViewModel = ViewModelProviders.of(this)
                .get(
                    (this.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments[0] as Class<T>
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // It is created before the init hooks run, so initObserver can already call
        // getRequestPermissionErrorEvent.
        permissionCase = BpCameraPermissionCase(this)

        // 初始化控件
        initViewModel()
        initView()
        initObserver()

        Debug.b(TAG, "onCreate")
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so permissions are checked again after returning from the
        // background.
        permissionCase.checkPermission()

        // The view model is started only from STOPPED, DESTROYED or CREATED; a repeated onStart
        // while STARTED, RESUMED or PAUSED leaves it alone.
        when (lifecycleState) {
            CameraStatus.STATUS_STOPPED, CameraStatus.STATUS_DESTROYED, CameraStatus.STATUS_CREATED -> {
                bpCameraViewModel.onStart()
                lifecycleState = CameraStatus.STATUS_STARTED
            }
        }

        Debug.b(TAG, "onStart:$lifecycleState")
    }

    override fun onResume() {
        super.onResume()

        @Suppress("LiftReturnOrAssignment")
        when (lifecycleState) {
            CameraStatus.STATUS_STARTED, CameraStatus.STATUS_PAUSED -> {
                bpCameraViewModel.onResume()
                lifecycleState = CameraStatus.STATUS_RESUMED
            }
            CameraStatus.STATUS_RESUMED -> {
                // do nothing
            }
            else -> {
                bpCameraViewModel.onStart()
                bpCameraViewModel.onResume()
                lifecycleState = CameraStatus.STATUS_RESUMED
            }
        }

        Debug.b(TAG, "onResume:$lifecycleState")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionCase.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        // The view model is paused before super.onPause, and only when it was resumed.
        if (lifecycleState == CameraStatus.STATUS_RESUMED) {
            bpCameraViewModel.onPause()
            lifecycleState = CameraStatus.STATUS_PAUSED
        }

        super.onPause()

        Debug.b(TAG, "onPause:$lifecycleState")
    }

    override fun onStop() {
        super.onStop()

        // The view model is stopped only after a matching pause; from any other state,
        // lifecycleState stays as it is.
        if (lifecycleState == CameraStatus.STATUS_PAUSED) {
            bpCameraViewModel.onStop()
            lifecycleState = CameraStatus.STATUS_STOPPED
        }

        Debug.b(TAG, "onStop:$lifecycleState")
    }

    override fun onDestroy() {
        super.onDestroy()

        // This brings the view model to a stopped state before onDestroy: PAUSED needs onStop,
        // STOPPED needs nothing, and any other state, e.g. RESUMED, needs onPause then onStop.
        when (lifecycleState) {
            CameraStatus.STATUS_PAUSED -> {
                bpCameraViewModel.onStop()
            }
            CameraStatus.STATUS_STOPPED -> {
                // do nothing.
            }
            else -> {
                bpCameraViewModel.onPause()
                bpCameraViewModel.onStop()
            }
        }
        bpCameraViewModel.onDestroy()

        lifecycleState = CameraStatus.STATUS_DESTROYED

        Debug.b(TAG, "onDestroy:$lifecycleState")
    }

    protected abstract fun initViewModel()

    protected abstract fun initView()

    protected abstract fun initObserver()

    /**
     * Returns the permission case's error event; it can only be called after onCreate has created
     * permissionCase.
     */
    protected fun getRequestPermissionErrorEvent(): MutableLiveData<Int?> {
        return permissionCase.requestErrorEvent
    }

}
