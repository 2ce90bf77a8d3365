/*
 * Shows a two-position switch that turns the acne beauty effect off (position 0) or on (position
 * 1) in the camera preview. A switch change writes progress -100 or 100 into the current beauty
 * event, applies it through the camera view model, and stores the on/off flag in AdConfigHelper.
 * It also logs an event tagged by capture mode. An observer on the same beauty event moves the
 * switch back into line, and onResume re-reads the stored flag. Holding the contrast image turns
 * all beauty effects off until release.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup
import com.elrovio.camera.widget.CameraContractImageView
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.ToastUtil
import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel
import com.beldalor.camera.jjjjdfgdf.cover.CameraCaptureViewModel
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyViewModel
import com.beldalor.camera.jjjjdfgdf.cover.tips.TipsViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentSuspendBeautyAcneBinding
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity
import app.base.config.AdConfigHelper

class BeautyAcneSuspendFragment:BaseBottomSubFragment() {


    /**
     * Each of these lazy view models is scoped to the host activity, not this fragment, so other
     * fragments of that activity see the same instance. It is resolved on first access, which
     * needs hostActivity to be a BaseActivity.
     */
    val tipsViewModel  by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity).get(TipsViewModel::class.java)
    }

    val bpCameraViewModel   by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity).get(
                BpCameraViewModel::class.java)
    }

    val beautyViewModel   by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity).get(BeautyViewModel::class.java)
    }
    val cameraCaptureViewModel by lazy {
        ViewModelProviders.of(hostActivity as BaseActivity).get(CameraCaptureViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; onViewCreated and onResume use it afterwards, and reading it
     * earlier throws.
     */
    lateinit var mViewBinding: FragmentSuspendBeautyAcneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_suspend_beauty_acne,
            container,
            false
        )

        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a flag changed elsewhere while this fragment was paused is
        // shown again here.
        mViewBinding.xsbg.selectPosition(if(AdConfigHelper.isAcneEnabled(hostActivity))1 else 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.xsbg.setSupportInvertSelect(true)
        mViewBinding.xsbg.setSelected(if(AdConfigHelper.isAcneEnabled(hostActivity))1 else 0)
        mViewBinding.xsbg.setOnSelectListener(object : XSegmentButtonGroup.OnSelectListener {
            override fun onSelect(position: Int, fromUser: Boolean) {


                // Only the event currently held by applyBeautyEvent is changed. If it is null or
                // of another beauty type, the switch still moves and is logged, but no beauty
                // change is applied or saved.
                beautyViewModel.applyBeautyEvent.value?.let {
                    // 15 is the acne beauty type
                    if(it.beautyType == 15){
                        if(position==0){
                            // Off is sent as progress -100 and on as 100; the observer below
                            // relies on exactly -100 to mean off.
                            it.progress = -100
                            bpCameraViewModel?.applyBeauty(it)
                            AdConfigHelper.setAcneEnabled(hostActivity,false)
                        }else{
                            it.progress = 100
                            bpCameraViewModel?.applyBeauty(it)
                            AdConfigHelper.setAcneEnabled(hostActivity,true)


                        }
                        beautyViewModel?.updateBeautyProgress(it,it.progress)
                    }

                }

                // Only user taps are logged, not programmatic selections. Video mode is checked
                // before movie mode, and any other mode logs as selfie; position 1 sends the "on"
                // value.
                if(fromUser) {

                    if (cameraCaptureViewModel.isVideoMode()) {
                        StatisticsAgent.logEvent("video_clk_beauty_category_slip", "祛斑祛痘开关", if(position==1)"开" else "关")
                    } else if (cameraCaptureViewModel.isMovieMode()) {
                        StatisticsAgent.logEvent("movie_clk_beauty_category_slip", "祛斑祛痘开关", if(position==1)"开" else "关")
                    } else {
                        StatisticsAgent.logEvent("selfie_clk_beauty_category_slip", "祛斑祛痘开关", if(position==1)"开" else "关")
                    }
                }

            }
        })


        // This observer keeps the switch in step with acne events from any source. Progress -100
        // selects position 0, and any other value, such as 40, selects position 1.
        beautyViewModel.applyBeautyEvent.observe(viewLifecycleOwner, Observer<BeautyFaceBodyEntity> { beautyEntity ->
            beautyEntity?.let {
                if(it.beautyType==15){
                    if(it.progress==-100){
                        mViewBinding.xsbg.selectPosition(0)
                    }else{
                        mViewBinding.xsbg.selectPosition(1)
                    }
                }
            }

        })
        mViewBinding.ivContract.setContractTouchListener(object : CameraContractImageView.ContractTouchListener{
            override fun onPress() {
                bpCameraViewModel?.setBeautyEffectEnabled(false)
                // The running scale animation is cancelled first, so a quick press and release
                // starts from the current scale instead of queuing behind it.
                mViewBinding.ivContract.animate().cancel()
                mViewBinding.ivContract.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).start()
                ToastUtil.show(30)
            }

            override fun onRelease() {
                bpCameraViewModel?.setBeautyEffectEnabled(true)
                mViewBinding.ivContract.animate().cancel()
                mViewBinding.ivContract.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
            }
        })
    }
}
