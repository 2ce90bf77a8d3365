/*
 * Hosts the ID-card camera screen. initView binds the cover container to the camera layout and
 * focus view, adds five covers in a fixed order and commits them. Key events pass to that
 * container before normal dispatch. addSpm registers a module entry named after this class's
 * simple name. On destroy, DebugSettings is turned off before the parent teardown.
 */
package com.beldalor.camera.jjjjdfgdf.idcard

import android.view.KeyEvent
import core.data.prefs.DebugSettings
import com.jalvilin.rary.aloci.spm.ModuleRegistry
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry
import com.beldalor.camera.jjjjdfgdf.cover.CoverContainer
import com.beldalor.camera.jjjjdfgdf.cover.tips.TipsCover
import com.beldalor.fghf.SimpleCameraActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityIdCardBinding

class SweetSCameraActivity : SimpleCameraActivity<ActivityIdCardBinding, IDCardViewModel>() {




    override fun addSpm() {
        ModuleEntry().also {
            it.setActivity(this)
            it.setPageName(SweetSCameraActivity::class.java.getSimpleName())
        }.let {
            ModuleRegistry.getInstance().register(it)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?) :Boolean {
        // Key events reach the cover container first, and a true result skips the activity's
        // default dispatch.
        if(findViewById<CoverContainer>(R.id.cc).handleKeyEvent(event)){
            return  true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        // DebugSettings is disabled before super.onDestroy, while the activity is still intact.
        DebugSettings.setEnabled(false)
        super.onDestroy()
    }


    override fun initView() {
        super.initView()
        // bind receives the same view ids that getCameraLayoutId and getFocusViewId return.
        binding.cc.bind(this, findViewById(R.id.mMTCameraLayout), findViewById(R.id.mFocusView))
                .addCover(IDCardCameraLayoutCover())
                .addCover(IDCardCover())
                .addCover(TipsCover())
                .addCover(IDCardFillLightCover())
                .addCover(IDCardConfirmCover())
                .commit()
    }

    override fun registerListenerAndObserver() {

    }

    override fun getCameraLayoutId(): Int {
        return R.id.mMTCameraLayout
    }

    override fun getFocusViewId(): Int {
        return R.id.mFocusView
    }

    override fun getRootLayoutId(): Int {
        return R.layout.activity_id_card
    }

    override fun isCanResumeCamera(): Boolean {
        return true
    }

    /**
     * Returning false turns off the video features for this screen, while isCanResumeCamera always
     * allows the camera to resume.
     */
    override fun isNeedVideoFunc(): Boolean {
        return false
    }

}
