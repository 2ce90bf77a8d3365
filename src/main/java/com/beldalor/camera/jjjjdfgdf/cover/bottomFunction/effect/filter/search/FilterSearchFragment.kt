/*
 * Runs the filter search screen. Every edit of the search field passes the whole text to
 * FilterSearchViewModel.search, and the list redraws from that view model's resultEvent. Both view
 * models come from the activity, so the keyword, the results and the shop's back event are shared
 * with other screens of that activity. Each result row picks its holder from the entity: the group
 * row when it has no filter, the filter row otherwise.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterShopViewModel
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentFilterSearchBinding
import com.drarerix.photomaker.camera.makeuplus.filter.fragment.BaseFragment
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem

/**
 * The filter shop's search page: the keyword typed finds groups (by title) and filters (by name)
 * through FilterSearchViewModel. Cancel goes back through the shop's back event.
 */
class FilterSearchFragment : BaseFragment() {

    private lateinit var binding: FragmentFilterSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFilterSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope keeps the keyword and the last results when this fragment's view is
        // rebuilt.
        val searchViewModel = ViewModelProviders.of(requireActivity()).get(FilterSearchViewModel::class.java)
        val shopViewModel = ViewModelProviders.of(requireActivity()).get(FilterShopViewModel::class.java)
        val adapter = BaseAdapter2(view.context)
        binding.searchList.layoutManager = LinearLayoutManager(view.context)
        binding.searchList.adapter = adapter
        binding.cancelText.setOnClickListener { shopViewModel.backEvent().setValue(true) }
        // Setting empty text goes through afterTextChanged as well, so the search runs again with
        // an empty keyword instead of leaving the old results on screen.
        binding.clearButton.setOnClickListener { binding.searchEdit.setText("") }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // There is no delay or debounce, so every keystroke runs a new search and replaces the
            // whole list.
            override fun afterTextChanged(s: Editable?) {
                searchViewModel.search(s?.toString())
            }
        })
        // Tied to the view's lifecycle, so a destroyed view's adapter is never updated. A null
        // result shows an empty list.
        searchViewModel.resultEvent.observe(viewLifecycleOwner, Observer { result ->
            // A group found by its title has no filter: it gets the group row.
            adapter.setItems(result.orEmpty().map {
                BaseItem(it, if (it.filter == null) SearchGroupViewHolder::class.java else SearchFilterViewHolder::class.java)
            })
        })
    }
}
