/*
 * Shows one filter group. It reads the group id from the arguments, looks the group up in the
 * filter manager, and fills the title and a list of the group's visible filters once, in
 * onViewCreated. The shop view model comes from the activity, so the back tap reaches whatever
 * observes the shop's back event.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentShopFilterDetailBinding
import com.drarerix.photomaker.camera.makeuplus.filter.fragment.BaseFragment
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * One filter group of the shop (argument GROUP_ID): its title and its filters, each with its
 * download and use state. Back goes through the shop's back event.
 */
class FilterShopDetailFragment : BaseFragment() {

    companion object {
        /**
         * Callers must put the group's int id under this key. A missing key reads as -1.
         */
        const val GROUP_ID_KEY = "GROUP_ID"
    }

    private lateinit var binding: FragmentShopFilterDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShopFilterDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shopViewModel = ViewModelProviders.of(requireActivity()).get(FilterShopViewModel::class.java)
        binding.iconView.setOnClickListener { shopViewModel.backEvent().setValue(true) }
        // With no arguments or no key, the lookup uses -1. If no group is found, the title is left
        // blank and the list is empty.
        val group = NewBeautyFilterManager.instance.getFilterGroup(arguments?.getInt(GROUP_ID_KEY, -1) ?: -1)
        binding.titleText.text = group?.title
        val adapter = BaseAdapter2(view.context)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        // Filters whose needShow is 2 are dropped, the same rule the manager page uses.
        val filters = group?.filters.orEmpty().filter { it.needShow != 2 }
        adapter.setItems(AdapterDataBuilder.create().addEntities(filters, FilterShopDetailHolder::class.java).build())
        // The empty view also appears when every filter in the group is hidden.
        binding.emptyContainer.visibility = if (filters.isEmpty()) View.VISIBLE else View.GONE
    }
}
