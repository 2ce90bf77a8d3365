/*
 * Shows a slider for the level of the beauty item held in BeautyViewModel.applyBeautyEvent, and a
 * compare image that turns beauty off while it is held. Each new item in the event sets the hint
 * text and the slider. User drags are sent back through updateBeautyProgress for that same item.
 * Pressing the compare image switches the beauty effect in BpCameraViewModel off, and releasing it
 * switches the effect on again.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.BpCameraViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty.BeautyViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentBeautySuspendBinding
import com.elrovio.camera.widget.CameraContractImageView
import com.elrovio.util.ToastUtil
import com.elrovio.widget.XSeekBar

/**
 * The level of the beauty item applied last, set with a slider above the effect panel; while the
 * compare image is held, beauty is off.
 */
class BeautySuspendFragment : BaseBottomSubFragment() {

    private lateinit var binding: FragmentBeautySuspendBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBeautySuspendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this panel shares the applied item with any other part of the
        // screen that gets the view model from the same activity.
        val beautyViewModel = ViewModelProviders.of(requireActivity()).get(BeautyViewModel::class.java)
        beautyViewModel.applyBeautyEvent.observe(viewLifecycleOwner, Observer { entity ->
            entity ?: return@Observer
            binding.hintText.text = entity.beautyName
            // Skips the write when the slider already shows this level.
            if (binding.seekBar.progress != entity.progress) {
                binding.seekBar.progress = entity.progress
            }
        })
        binding.seekBar.addOnProgressChangeListener(object : XSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                // Changes made in code, such as the one from the observer above, are not written
                // back to the view model.
                if (!fromUser) {
                    return
                }
                // With no item applied yet (value null), a drag changes nothing.
                beautyViewModel.applyBeautyEvent.value?.let { beautyViewModel.updateBeautyProgress(it, progress) }
            }
        })
        val bpCameraViewModel = ViewModelProviders.of(requireActivity()).get(BpCameraViewModel::class.java)
        binding.contractImage.setContractTouchListener(object : CameraContractImageView.ContractTouchListener {
            override fun onPress() {
                // Beauty stays off until release, and the shrink to 90% over 200 ms marks the
                // image as held.
                bpCameraViewModel.setBeautyEffectEnabled(false)
                // Cancelling first makes the new scale start from wherever a running press or
                // release animation left off.
                binding.contractImage.animate().cancel()
                binding.contractImage.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).start()
                ToastUtil.show(30)
            }

            override fun onRelease() {
                bpCameraViewModel.setBeautyEffectEnabled(true)
                binding.contractImage.animate().cancel()
                binding.contractImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
            }
        })
    }
}
