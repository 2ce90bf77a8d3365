/*
 * Builds the AR panel as a ViewPager made in code and fills it once the view exists. It loads the
 * AR data and gives the repository's groups to the pager adapter, with the activity-scoped
 * ArViewModel as its listener. It also keeps the adapter's page in step with the page shown. For
 * as long as the view lives, the panel's bottom margin follows the bottom bar height from
 * BottomFunctionViewModel.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.cover.bottomFunction.BottomFunctionViewModel
import com.beldalor.camera.cover.bottomFunction.arGroup.arChild.ArGroupPagerAdapter
import com.elrovio.camera.ardata.ArDataManager

/**
 * The camera's AR panel above the bottom bar: one page per AR group (ArGroupPagerAdapter), each a
 * row of its materials. The material picked goes to ArViewModel, which the camera applies.
 */
class ArGroupFragment : BaseBottomSubFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pager = ViewPager(inflater.context)
        pager.setBackgroundColor(Color.WHITE)
        // The height is 96 dp in pixels, for example 288 px at density 3.
        pager.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (96 * resources.displayMetrics.density).toInt())
        return pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view as ViewPager
        val arViewModel = ViewModelProviders.of(requireActivity()).get(ArViewModel::class.java)
        ArDataManager(requireActivity().application).load()
        val adapter = ArGroupPagerAdapter(requireContext(), viewLifecycleOwner)
        adapter.listener = arViewModel
        // getGroups returns a copy, so the adapter sees the groups as they stand now.
        adapter.setGroups(ArMaterialRepository.getInstance().groups)
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter.currentPosition = position
            }
        })
        // onPageSelected does not fire for the first page, so page 0 is set here.
        adapter.currentPosition = 0
        // The panel sits above the bottom bar.
        ViewModelProviders.of(requireActivity()).get(BottomFunctionViewModel::class.java).getBottomHeight()
                .observe(viewLifecycleOwner, Observer { height ->
                    (pager.layoutParams as FrameLayout.LayoutParams).bottomMargin = height ?: 0
                    // Changing the layout params in place does not relayout the view by itself. A
                    // null height gives no margin.
                    pager.requestLayout()
                })
    }
}
