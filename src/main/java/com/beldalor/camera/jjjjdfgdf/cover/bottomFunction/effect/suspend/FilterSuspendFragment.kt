/*
 * Shows the name and strength of the filter in CameraFilterViewModel.applyFilterEvent and lets the
 * user change that strength with a slider. Each new filter sets both the slider and the value
 * text. User drags call changeAlpha for the filter the event holds at that moment.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.CameraFilterViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentFilterSuspendBinding
import com.elrovio.widget.XSeekBar

/** The strength (0..100) of the filter applied, set with a slider above the effect panel. */
class FilterSuspendFragment : BaseBottomSubFragment() {

    private lateinit var binding: FragmentFilterSuspendBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFilterSuspendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterViewModel = ViewModelProviders.of(requireActivity()).get(CameraFilterViewModel::class.java)
        filterViewModel.applyFilterEvent.observe(viewLifecycleOwner, Observer { filter ->
            filter ?: return@Observer
            binding.nameText.text = filter.getFilterName()
            // applyAlpha is used unchanged as both the slider position and the number shown, so 70
            // puts the slider at 70 and shows "70".
            binding.intensitySeekBar.progress = filter.applyAlpha
            binding.valueText.text = filter.applyAlpha.toString()
        })
        binding.intensitySeekBar.addOnProgressChangeListener(object : XSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                // The number is rewritten on every change, whether the slider was moved in code or
                // by hand, so it follows the slider.
                binding.valueText.text = progress.toString()
                // Only drags reach the view model, and with no filter applied a drag updates just
                // the text.
                if (fromUser) {
                    filterViewModel.applyFilterEvent.value?.let { filterViewModel.changeAlpha(it, progress) }
                }
            }
        })
    }
}
