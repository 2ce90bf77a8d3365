/*
 * Lets the user set the makeup strength of the applied look with a slider and writes each drag
 * into LookViewModel.makeupProgressEvent. The title and the starting slider position are read
 * once, when the view is created. Only the title is read again before each show animation.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentLookSuspendBinding
import com.elrovio.widget.XSeekBar

/** The strength of the applied look's makeup, set with a slider above the effect panel. */
class LookSuspendFragment : BaseBottomSubFragment() {

    private lateinit var binding: FragmentLookSuspendBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLookSuspendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lookViewModel = ViewModelProviders.of(requireActivity()).get(LookViewModel::class.java)
        binding.textView.text = lookViewModel.appliedLook?.title
        // Read once and not observed, so later changes to makeupProgressEvent made elsewhere do
        // not move the slider. With no value yet, the slider keeps its layout default.
        lookViewModel.makeupProgressEvent.value?.let { binding.seekBar.progress = it }
        binding.seekBar.addOnProgressChangeListener(object : XSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                if (fromUser) {
                    // Only drags are written, so setting the slider in code does not post a value
                    // back.
                    lookViewModel.makeupProgressEvent.value = progress
                }
            }
        })
    }

    override fun beforeShowAnimation() {
        super.beforeShowAnimation()
        // Refreshes the title each time the panel is about to show, so it names the look applied
        // at that moment. The check skips the refresh before onCreateView, where reading the
        // lateinit binding would throw.
        if (this::binding.isInitialized) {
            val lookViewModel = ViewModelProviders.of(requireActivity()).get(LookViewModel::class.java)
            binding.textView.text = lookViewModel.appliedLook?.title
        }
    }
}
