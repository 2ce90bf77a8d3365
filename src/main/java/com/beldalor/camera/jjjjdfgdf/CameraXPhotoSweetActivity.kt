package com.beldalor.camera.jjjjdfgdf

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.config.AdConfigHelper
import com.beldalor.camera.ConfirmSweetARActivity
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.cover.bottomFunction.BottomFunction
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CameraCaptureViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CameraConfigViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CameraFilterManageCover
import com.beldalor.camera.jjjjdfgdf.cover.CameraVideoRecordTopBarCover
import com.beldalor.camera.jjjjdfgdf.cover.FillLightCover
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArGroupFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupViewModel
import com.beldalor.camera.jjjjdfgdf.util.MaterialPathUtils
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.ar.ArLauncher
import com.elrovio.camera.ardata.ArDataManager
import com.elrovio.camera.beauty.ArAnalyAgent
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.camera.j1.vip
import com.elrovio.util.delegate.DelegateProcess
import com.elrovio.util.delegate.process.PaidFilterProcess
import com.jalvilin.palte.bean.ArMaterial
import com.jalvilin.palte.bean.Filter
import com.jalvilin.palte.bean.LookMaterial
import com.beldalor.camera.jjjjdfgdf.cover.transaction.BeautyTransaction
import com.beldalor.camera.jjjjdfgdf.cover.selfieConfirm.SelfieConfirmFragment
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityCameraNewBinding
import com.drarerix.photomaker.camera.makeuplus.filter.binding.CameraSwitchTabBinding
import com.renvozo.library.util.Debug.Debug
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity
import core.data.prefs.AdSwitchHelper
import java.io.File

/**
 * The selfie camera: the preview with its covers, a shutter, the camera switch and a close button.
 * A taken picture goes to the selfie confirm step (save, then share), or, when another screen asked
 * for a capture (IN_APP_CAPTURE with MediaStore.EXTRA_OUTPUT), is written to that Uri and handed
 * back. A web entity (KEY_WEB_ENTITY) goes to the covers and on to the share page, and the filter
 * or AR material it names is applied (applyEntityMaterial). The effect
 * panel (looks, beauty, makeup, filters) opens over the bottom bar when the bottom function is
 * EFFECT, from its button or from a web entity; the AR panel when it is AR, from its button or
 * when the camera is opened on its AR group (ArLauncher.EXTRA_OPEN_AR_GROUP). The preview shows
 * the camera's frames; a picture is taken with the capture settings. In the Video mode the shutter
 * starts and stops a recording; the clip goes to the AR video's confirm page with the AR material
 * and filter it was recorded with (the share page's "take another" comes back in this mode).
 * With fast capture on, a taken picture skips the confirm step: it is saved at once, as its Save saves it.
 */
class CameraXPhotoSweetActivity : BaseCameraNewActivity<BpCameraViewModel>() {

    companion object {
        const val KEY_WEB_ENTITY = "KEY_WEB_ENTITY"
        const val EXTRA_IN_APP_CAPTURE = "IN_APP_CAPTURE"
        private const val TAG_EFFECT = "EffectFragment"
        private const val TAG_AR = "ArGroupFragment"
    }

    private lateinit var binding: ActivityCameraNewBinding
    private lateinit var configViewModel: CameraConfigViewModel
    private lateinit var bottomFunctionViewModel: BottomFunctionViewModel
    private lateinit var captureViewModel: CameraCaptureViewModel
    private lateinit var lightView: TextView
    private var webEntity: WebEntity? = null

    override fun getRootLayoutId(): Int = R.layout.activity_camera_new

    override fun getFocusViewId(): Int = R.id.focus_view

    override fun getCameraLayoutId(): Int = R.id.camera_layout

    override fun isCameraPreviewEnable(): Boolean = true

    override fun initViewModel() {
        // Scoped to the activity, so the covers share it.
        configViewModel = ViewModelProviders.of(this).get(CameraConfigViewModel::class.java)
        bottomFunctionViewModel = ViewModelProviders.of(this).get(BottomFunctionViewModel::class.java)
        captureViewModel = ViewModelProviders.of(this).get(CameraCaptureViewModel::class.java)
        webEntity = intent.getSerializableExtra(KEY_WEB_ENTITY) as? WebEntity
    }

    override fun initView() {
        binding = ActivityCameraNewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.coverContainer.bind(this, findViewById(getCameraLayoutId()), findViewById(getFocusViewId()))
                .addCover(FillLightCover())
                .addCover(CameraFilterManageCover())
                .addCover(BeautyTransaction())
                .addCover(CameraVideoRecordTopBarCover())
                .commit()
        webEntity?.let { binding.coverContainer.dispatchWebEntity(it) }

        findViewById<View>(R.id.iv_camera_new_close).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.iv_camera_new_switch).setOnClickListener {
            bpCameraViewModel.switchCamera()
            // Re-sends the light setting of the camera now in use, unchanged.
            configViewModel.setCameraId(currentCameraId(), false)
            updateLightLabel()
        }
        findViewById<View>(R.id.tv_camera_new_effect).setOnClickListener { toggleBottomFunction(BottomFunction.EFFECT) }
        findViewById<View>(R.id.tv_camera_new_ar).setOnClickListener { toggleBottomFunction(BottomFunction.AR) }
        if (intent.getBooleanExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, false)) {
            bottomFunctionViewModel.showBottomFunction(BottomFunction.AR)
        }
        applyEntityMaterial()
        // The effect panel sizes itself to the bottom bar.
        binding.bottomContainer.post { bottomFunctionViewModel.setBottomHeight(binding.bottomContainer.height) }
        lightView = findViewById(R.id.tv_camera_new_light)
        // The front camera's light is the screen fill light, the back camera's the flash.
        lightView.setOnClickListener { configViewModel.switchFlashMode(bpCameraViewModel.isFrontCamera(), true) }
        val modeBar = CameraSwitchTabBinding.bind(findViewById(R.id.capture_mode_bar))
        modeBar.tvFirst.setOnClickListener { captureViewModel.captureModeEvent.value = CameraCaptureViewModel.MODE_PHOTO }
        modeBar.tvThird.setOnClickListener { captureViewModel.captureModeEvent.value = CameraCaptureViewModel.MODE_VIDEO }
        captureViewModel.captureModeEvent.observe(this, Observer { mode ->
            modeBar.tvFirst.alpha = if (mode == CameraCaptureViewModel.MODE_PHOTO) 1f else 0.6f
            modeBar.tvThird.alpha = if (mode == CameraCaptureViewModel.MODE_VIDEO) 1f else 0.6f
        })
        findViewById<View>(R.id.v_camera_new_shutter).setOnClickListener {
            if (captureViewModel.isVideoMode()) {
                if (captureViewModel.isRecording()) {
                    bpCameraViewModel.stopRecording()
                } else if (bpCameraViewModel.startRecording()) {
                    captureViewModel.captureStateEvent.value = CameraCaptureViewModel.TAKE_VIDEO_RECORDING
                }
            } else if (findConfirmFragment() == null) {
                // A picture is taken only while no confirm step is open.
                bpCameraViewModel.takePicture(AdConfigHelper.getCaptureOptions(this))
            }
        }
    }

    override fun initObserver() {
        bpCameraViewModel.switchCameraEnableEvent.observe(this, Observer { enabled ->
            findViewById<View>(R.id.iv_camera_new_switch).isEnabled = enabled != false
        })
        configViewModel.flashSetting().observe(this, Observer { mode ->
            if (configViewModel.flashSetting().isUserAction()) {
                bpCameraViewModel.updateFlashMode(mode)
            }
            updateLightLabel()
        })
        configViewModel.fillLightSetting().observe(this, Observer { updateLightLabel() })
        bottomFunctionViewModel.bottomFunctionEvent.observe(this, Observer { function ->
            showBottomPanel(function)
        })
        bpCameraViewModel.previewFrameEvent.observe(this, Observer { frame ->
            frame ?: return@Observer
            binding.cameraLayout.background = BitmapDrawable(resources, bpCameraViewModel.renderer.render(frame))
        })
        observeEffects()
        bpCameraViewModel.pictureFileEvent.observe(this, Observer { path ->
            path ?: return@Observer
            // Cleared once handled, so a recreated screen does not take the same picture again.
            bpCameraViewModel.pictureFileEvent.value = null
            onPictureTaken(path)
        })
        captureViewModel.captureStateEvent.observe(this, Observer { state ->
            findViewById<View>(R.id.v_camera_new_shutter).setBackgroundResource(if (state == CameraCaptureViewModel.TAKE_VIDEO_RECORDING)
                R.drawable.camera_new_shutter_recording else R.drawable.camera_new_shutter)
            // With a clip recorded, the video top bar (its close discards the clip) stands in for the top bar.
            binding.topContainer.visibility = if (state == CameraCaptureViewModel.TAKE_VIDEO_START && bpCameraViewModel.hasRecordedVideo())
                View.INVISIBLE else View.VISIBLE
        })
        bpCameraViewModel.videoFileEvent.observe(this, Observer { path ->
            path ?: return@Observer
            bpCameraViewModel.videoFileEvent.value = null
            captureViewModel.captureStateEvent.value = CameraCaptureViewModel.TAKE_VIDEO_START
            onVideoRecorded(path)
        })
        getRequestPermissionErrorEvent().observe(this, Observer { error ->
            error ?: return@Observer
            // The screen cannot work without the camera.
            Toast.makeText(this, R.string.permission_item3_msg, Toast.LENGTH_SHORT).show()
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // The camera opens on resume, facing the way it last did.
        updateLightLabel()
    }

    /**
     * The filter the web entity names (home's filter items) is applied as a tap in the filter list applies it (a paid
     * filter not paid for stays locked); opened on AR, the AR material it names by id (home's AR items) is picked as a
     * tap in the AR panel picks it (a subscriber-only one, not subscribed, opens the premium page instead).
     */
    private fun applyEntityMaterial() {
        webEntity?.filter?.toIntOrNull()?.let { NewBeautyFilterManager.instance.findFilter(it) }?.let { filter ->
            if (vip(filter)) {
                Toast.makeText(this, R.string.filter_paid_locked, Toast.LENGTH_SHORT).show()
            } else {
                ViewModelProviders.of(this).get(CameraFilterViewModel::class.java).applyFilter(filter)
            }
        }
        val number = webEntity?.id?.toIntOrNull() ?: return
        if (!intent.getBooleanExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, false)) return
        ArDataManager(application).load()
        val material = ArMaterialRepository.getInstance().getMaterial(number) ?: return
        if (material.isSubscriberAr && !AdSwitchHelper.isSubscribed()) {
            // As in the AR panel: a subscriber-only material opens the premium page; it is picked once subscribed.
            DelegateProcess(this).execute(object : PaidFilterProcess(0, PaidFilterProcess.ModuleEnum.CAMERA_TAKE) {
                override fun onSubscribeResult(isSubscribeSuccess: Boolean) {
                    if (isSubscribeSuccess) pickArMaterial(material)
                }
            })
            return
        }
        pickArMaterial(material)
    }

    private fun pickArMaterial(material: ArMaterial) {
        val arViewModel = ViewModelProviders.of(this).get(ArViewModel::class.java)
        arViewModel.selectMaterial(material)
        if (!material.isDownload) arViewModel.download(material)
    }

    private fun toggleBottomFunction(function: BottomFunction) {
        if (bottomFunctionViewModel.bottomFunctionEvent.value == function) {
            bottomFunctionViewModel.bottomFunctionEvent.value = null
        } else {
            bottomFunctionViewModel.showBottomFunction(function)
        }
    }

    private fun currentCameraId(): Int =
            if (bpCameraViewModel.isFrontCamera()) CameraConfigViewModel.CAMERA_FRONT else CameraConfigViewModel.CAMERA_BACK

    private fun updateLightLabel() {
        val on = if (bpCameraViewModel.isFrontCamera()) {
            configViewModel.isFillLightOn()
        } else {
            configViewModel.flashSetting().value == CameraConfigViewModel.FLASH_TORCH
        }
        lightView.setText(if (on) R.string.if_flash_always_light else R.string.if_flash_close)
    }

    private fun onPictureTaken(path: String) {
        if (intent.getBooleanExtra(EXTRA_IN_APP_CAPTURE, false)) {
            deliverCapture(path, intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
            return
        }
        if (bpCameraViewModel.captureOptions.getBoolean(AdConfigHelper.KEY_FAST_CAPTURE)) {
            // Fast capture: saved at once, as the confirm step's Save saves it; the camera stays on the preview.
            SelfieConfirmFragment.saveToGallery(path, applicationContext) { saved, _, _ ->
                Toast.makeText(this, if (saved) R.string.save_to_album else R.string.save_share_save_fail, Toast.LENGTH_SHORT).show()
            }
            return
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_selfie_confirm, SelfieConfirmFragment.newInstance(path, webEntity), SelfieConfirmFragment.TAG)
                .commitAllowingStateLoss()
    }

    private fun onVideoRecorded(path: String) {
        val material = bpCameraViewModel.arController.currentMaterial
        val info = ArAnalyAgent.ArVideoInfo()
        info.duration = bpCameraViewModel.videoDuration
        info.arMaterialId = material?.number ?: 0
        info.arMaterialIds = material?.let { listOf(it.number.toLong()) }
        info.useFilters = ViewModelProviders.of(this).get(CameraFilterViewModel::class.java).applyFilterEvent.value?.let { listOf(it) }
        startActivityForResult(Intent(this, ConfirmSweetARActivity::class.java)
                .putExtra(ConfirmSweetARActivity.EXTRA_PATH, path)
                .putExtra(ConfirmSweetARActivity.EXTRA_AR_VIDEO_INFO, info), ConfirmSweetARActivity.REQUEST_CODE)
    }

    /** A clip the confirm page saved is done with: the camera is ready for the next one. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConfirmSweetARActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            bpCameraViewModel.videoRecorder.discardAll()
            captureViewModel.captureStateEvent.value = CameraCaptureViewModel.TAKE_VIDEO_UNREADY
        }
    }

    /** Writes the picture to the caller's Uri and ends with RESULT_OK, or RESULT_CANCELED if it fails. */
    private fun deliverCapture(path: String, output: Uri?) {
        try {
            if (output == null) {
                throw IllegalArgumentException("no output uri")
            }
            contentResolver.openOutputStream(output)!!.use { out ->
                File(path).inputStream().use { it.copyTo(out) }
            }
            setResult(RESULT_OK, Intent().setData(output))
        } catch (e: Exception) {
            Debug.c(e)
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /**
     * The beauty, filter, look and makeups picked in the effect panel, and the AR material, go to the renderer; a
     * failed AR, look or makeup download shows the network error.
     */
    private fun observeEffects() {
        val renderer = bpCameraViewModel.renderer
        ViewModelProviders.of(this).get(BeautyViewModel::class.java).applyBeautyEvent.observe(this, Observer { entity ->
            entity?.let { bpCameraViewModel.applyBeauty(it) }
        })
        val filterViewModel = ViewModelProviders.of(this).get(CameraFilterViewModel::class.java)
        val applyFilter = Observer<Filter?> { filter ->
            // The original filter (id 0) leaves the picture as it is.
            if (filter == null || filter.filterId == FilterIdMapper.ORIGINAL_FILTER_ID) {
                renderer.setFilter(null, 0)
            } else {
                renderer.setFilter(FilterIdMapper.map(filter.filterId), filter.applyAlpha)
            }
        }
        filterViewModel.applyFilterEvent.observe(this, applyFilter)
        filterViewModel.filterAlphaChangeEvent.observe(this, applyFilter)
        val lookViewModel = ViewModelProviders.of(this).get(LookViewModel::class.java)
        lookViewModel.applyLookEvent.observe(this, Observer<LookMaterial?> { look ->
            renderer.setLook(look?.let {
                if (it.isInside != 0) FilterIdMapper.map("look_material/${it.onlineId}")
                else MaterialPathUtils.getLookMaterialDir(it)
            })
        })
        lookViewModel.makeupProgressEvent.observe(this, Observer { progress ->
            progress?.let { renderer.setLookAlpha(it) }
        })
        val makeupViewModel = ViewModelProviders.of(this).get(MakeupViewModel::class.java)
        makeupViewModel.selectChildEvent.observe(this, Observer { wrapper ->
            wrapper ?: return@Observer
            renderer.setMakeup(wrapper.tag, wrapper.materialPath, wrapper.alpha)
        })
        makeupViewModel.alphaChangeEvent.observe(this, Observer { event ->
            event ?: return@Observer
            renderer.setMakeup(event.wrapper.tag, event.wrapper.materialPath, event.alpha)
        })
        val arViewModel = ViewModelProviders.of(this).get(ArViewModel::class.java)
        arViewModel.applyArEvent.observe(this, Observer { material ->
            bpCameraViewModel.applyAr(material)
        })
        val netError = Observer<Boolean> { Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show() }
        arViewModel.netErrorEvent.observe(this, netError)
        lookViewModel.netErrorEvent.observe(this, netError)
        makeupViewModel.netErrorEvent.observe(this, netError)
    }

    /**
     * Shows the panel of the bottom function (added the first time, found again by tag) and hides
     * the other one; null hides both. A panel is told before it hides, so it leaves its edits (the
     * effect panel unlocks its tabs).
     */
    private fun showBottomPanel(function: BottomFunction?) {
        val transaction = supportFragmentManager.beginTransaction()
        for ((panelFunction, tag) in listOf(BottomFunction.EFFECT to TAG_EFFECT, BottomFunction.AR to TAG_AR)) {
            val panel = supportFragmentManager.findFragmentByTag(tag) as BaseBottomSubFragment?
            if (panelFunction == function) {
                if (panel == null) {
                    transaction.add(R.id.fl_camera_new_effect, if (function == BottomFunction.AR) ArGroupFragment() else EffectFragment(), tag)
                } else {
                    transaction.show(panel)
                }
            } else if (panel != null && !panel.isHidden) {
                panel.beforeHideAnimation()
                transaction.hide(panel)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    private fun findConfirmFragment(): SelfieConfirmFragment? =
            supportFragmentManager.findFragmentByTag(SelfieConfirmFragment.TAG) as? SelfieConfirmFragment

    /** The share page's "take another" comes back here (CLEAR_TOP | SINGLE_TOP): back to the preview. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        setIntent(intent)
        findConfirmFragment()?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        webEntity = intent.getSerializableExtra(KEY_WEB_ENTITY) as? WebEntity
        webEntity?.let { binding.coverContainer.dispatchWebEntity(it) }
        if (intent.getBooleanExtra(ArLauncher.EXTRA_OPEN_AR_GROUP, false)) {
            bottomFunctionViewModel.showBottomFunction(BottomFunction.AR)
        }
        applyEntityMaterial()
        if (intent.getBooleanExtra("CONTINUE_TAKE_VIDEO", false)) {
            captureViewModel.captureModeEvent.value = CameraCaptureViewModel.MODE_VIDEO
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // The covers see key events first; a true result consumes the event.
        if (findConfirmFragment() == null && binding.coverContainer.handleKeyEvent(event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        val confirm = findConfirmFragment()
        if (confirm != null) {
            confirm.onBackPressed()
            return
        }
        // An open effect panel closes first.
        if (bottomFunctionViewModel.bottomFunctionEvent.value != null) {
            bottomFunctionViewModel.bottomFunctionEvent.value = null
            return
        }
        super.onBackPressed()
    }
}
