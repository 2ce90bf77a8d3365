package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentFilterManagerBinding
import com.drarerix.photomaker.camera.makeuplus.filter.fragment.BaseFragment
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.jalvilin.palte.bean.Filter

/**
 * The filter manager page over the camera: the filters the user has (downloaded, not the original
 * one), each to put in or take out of the favourites or to delete. The close icon calls the
 * close listener; the page is taken away by whoever showed it.
 */
class FilterManagerFragment : BaseFragment() {

    private lateinit var binding: FragmentFilterManagerBinding
    private val adapter by lazy { BaseAdapter2(requireContext()) }
    private var onCloseListener: (() -> Unit)? = null

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFilterManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filterList.layoutManager = LinearLayoutManager(view.context)
        binding.filterList.adapter = adapter
        binding.iconFront.setOnClickListener { onCloseListener?.invoke() }
        val viewModel = ViewModelProviders.of(requireActivity()).get(FilterManagerViewModel::class.java)
        viewModel.deleteFilterEvent.observe(viewLifecycleOwner, Observer { refresh() })
        refresh()
    }

    private fun refresh() {
        val filters: List<Filter> = NewBeautyFilterManager.instance.getAllFilters()
            .filter { it.filterId != 0 && it.isDownloaded && it.needShow != 2 }
        adapter.setItems(AdapterDataBuilder.create().addEntities(filters, FilterManagerViewHolder::class.java).build())
        binding.emptyText.visibility = if (filters.isEmpty()) View.VISIBLE else View.GONE
    }
}
