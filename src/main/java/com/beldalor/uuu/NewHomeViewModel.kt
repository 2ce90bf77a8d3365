/*
 * Drives the home screen's startup and resume work. As a lifecycle observer it runs one-time setup
 * on ON_CREATE and refresh work on every ON_RESUME, and it preloads ads and camera data when the
 * album entry is tapped. Background jobs go through the shared UseCaseHandler. The page-duration
 * job writes coldStart, which the resume handler later passes to the homepage statistics task. The
 * push-update job feeds innerPushEvent for the screen to observe.
 */
package com.beldalor.uuu

import android.app.Application
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf.TestFuncFloatingWinService
import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum
import com.elrovio.camera.helper.CameraPrepareHelper
import com.elrovio.materialmanager.MaterialManager
import com.elrovio.push.bean.PushInfo as InnerPushBean
import com.elrovio.statistics.MTPageDurationManager
import com.elrovio.util.CameraSupportUtils
import com.elrovio.util.ResUtil
import com.renvozo.hwbusinesskit.core.HWBusinessSDK
import com.renvozo.library.application.BaseApplication
import com.renvozo.library.camera.statistics.event.ApmEventReporter

import app.base.config.AdConfigHelper
import core.data.prefs.AdSwitchHelper
import core.data.prefs.AppInitHelper
import core.data.prefs.DebugSettings
import core.data.prefs.DeviceStateHelper
import app.core.base.AppContext

import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestManager
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.AbTestLoader
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.BaseUpdateTask
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.HomepageStatTask
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.UpdateHandler

class NewHomeViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    /**
     * Passed to HomepageStatTask on each resume. checkPageDuration sets it to false only when the
     * page-duration timer had not yet been started, so later resumes send the updated value.
     */
    private var coldStart = true
    /**
     * Receives push info from the update job through postValue, so it can be set from a worker
     * thread. Observers only ever get a non-null payload.
     */
    val innerPushEvent = MutableLiveData<InnerPushBean>()
    private val useCaseHandler = UseCaseHandler.getInstance()

    /**
     * Ad preloads are skipped when ads are switched off, but camera preparation always runs. If
     * either the material data or the AR data is not ready, both loaders run, not just the missing
     * one.
     */
    fun onClickAlbum() {
        if (!AdSwitchHelper.isAdDisabled()) {
            HWBusinessSDK.preloadAdvert(ResUtil.getString(R.string.ad_slot_album))
            HWBusinessSDK.preloadAdvert(ResUtil.getString(R.string.ad_slot_save_via_selfie))
        }
        CameraPrepareHelper.getInstance().prepare()
        if (!DeviceStateHelper.isMaterialReady(AppContext.getContext()) || !DeviceStateHelper.isArDataReady(AppContext.getContext())) {
            MaterialManager.getInstance(BaseApplication.getApplication()).loadMaterials(AppContext.getContext())
            com.elrovio.camera.ardata.ArDataLoader(AppContext.getContext()).load()
        }
    }

    /**
     * These handlers fire only after the ViewModel is added as an observer to a Lifecycle. The
     * ON_CREATE steps run in the order listed, and ad config is switched off last.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onNewHomeActivityCreate() {
        startFloatingTestService()
        checkPageDuration()
        AppInitHelper.init()
        logEventOnCreate()
        AdConfigHelper.setEnabled(getApplication(), false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onNewHomeActivityResume() {
        loadInAppPush()
        val inputValue = HomepageStatTask.HomepageInput(coldStart)
        // Passes coldStart as it stands at this resume. The page-duration job that changes it runs
        // through the same handler, so the value seen here depends on whether that job has already
        // run.
        useCaseHandler.execute(HomepageStatTask(), inputValue, null)
        HWBusinessSDK.preloadAdvert(ResUtil.getString(R.string.ad_slot_banner_ai_beauty))
        HWBusinessSDK.preloadRewardedVideoAdvert(ResUtil.getString(R.string.ad_slot_ar_rewardedvideo_ad))

        ApmEventReporter.u().d().b()
        // Reloads A/B config on every resume. The static ListCallback holds no reference to this
        // ViewModel.
        AbTestManager.getInstance().loadConfig(ListCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onNewHomeActivityStart() {

    }

    /**
     * Acts only in a test environment with the debug feature flag on. From Android M, overlay
     * permission is checked with canDrawOverlays. Without that permission the flag is switched
     * off, so later creates skip the service until the flag is enabled again. Below M that API
     * does not exist, and the service starts directly.
     */
    private fun startFloatingTestService() {
        if (CameraSupportUtils.isTestEnvironment() && DebugSettings.isTestFuncEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val isDrawOverLay = Settings.canDrawOverlays(AppContext.getContext())
                if (isDrawOverLay) {
                    AppContext.getContext().startService(Intent(AppContext.getContext(), TestFuncFloatingWinService::class.java))
                } else {
                    DebugSettings.setTestFuncEnabled(false)
                }
            } else {
                AppContext.getContext().startService(Intent(AppContext.getContext(), TestFuncFloatingWinService::class.java))
            }
        }
    }

    private fun checkPageDuration() {
        UseCaseHandler.getInstance().execute(object : UseCase<UseCase.RequestValues, UseCase.ResponseValue>() {
            override fun executeUseCase(requestValues: UseCase.RequestValues?) {
                val pageDurationManager = MTPageDurationManager.getInstance()
                // A start time of 0 means the timer has not started. This branch starts the timer
                // once and sets coldStart to false. Later calls change neither while the start
                // time is non-zero.
                if (pageDurationManager.getStartTime() == 0L) {
                    coldStart = false
                    MTPageDurationManager.getInstance().start()
                }
            }
        }, null, null)
    }

    private fun loadInAppPush() {
        useCaseHandler.execute(UpdateHandler(), null, object : UseCase.UseCaseCallback<BaseUpdateTask.UpdateResult> {
            override fun onSuccess(result: BaseUpdateTask.UpdateResult?) {
                // Posts only when both the result and its push info exist. Errors are ignored, so
                // no event is emitted on failure.
                if (null != result && null != result.pushInfo) {
                    innerPushEvent.postValue(result.pushInfo)
                }
            }

            override fun onError(integer: Int) {

            }
        })
    }

    private fun logEventOnCreate() {
        // Every code is registered under the same homepageappr key before logAbTestEvent is called
        // for that key.
        DebugSettings.addAbTestCodes("homepageappr", ABTestDataEnum.AR_CLASSIFY_TEXT_TEST, ABTestDataEnum.AR_CLASSIFY_TEXT_REF)
        DebugSettings.addAbTestCode("homepageappr", ABTestDataEnum.HOME_FILTER_LINK_RET.groupName)
        DebugSettings.addAbTestCode("homepageappr", ABTestDataEnum.FILTER_SUBS_REF.groupName)
        DebugSettings.addAbTestCode("homepageappr", ABTestDataEnum.FILTER_REF.groupName)
        DebugSettings.addAbTestCode("homepageappr", ABTestDataEnum.MAKEUP_REF.groupName)
        DebugSettings.logAbTestEvent("homepageappr")
    }

    /**
     * Passes the loaded list, which may be null, straight to AbTestManager.init.
     */
    private object ListCallback : AbTestLoader.AbTestCallback {
        override fun onAbTestLoaded(list: MutableList<AbTestItem>?) {
            AbTestManager.getInstance().init(list)
        }

    }
}
