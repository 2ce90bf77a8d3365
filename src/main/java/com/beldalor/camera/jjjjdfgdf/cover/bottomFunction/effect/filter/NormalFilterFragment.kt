package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.camera.j1.vip
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.jalvilin.palte.bean.Filter

/**
 * The camera's filter list: the filters of the filter manager (CameraFilterViewModel), the
 * original one first. A tap applies the filter (a filter still to download is applied once it
 * is); a paid filter the user has not paid for stays locked.
 */
open class NormalFilterFragment : BaseBottomSubFragment() {

    protected var recyclerView: RecyclerView? = null
    protected var adapter: BaseAdapter2? = null

    fun getFilterViewModel(): CameraFilterViewModel =
        ViewModelProviders.of(requireActivity() as FragmentActivity).get(CameraFilterViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = BaseAdapter2(view.context)
        adapter = listAdapter
        recyclerView?.adapter = listAdapter
        listAdapter.setOnEntityClickListener(Filter::class.java, object : BaseAdapter2.OnEntityClickListener<Filter> {
            override fun onClick(position: Int, entity: Filter?): Boolean {
                entity ?: return false
                onFilterClick(entity)
                return false
            }
        })
        // A filter row that comes on screen is reported once a panel visit (code 2: visible).
        val visibleCallback = FilterVisibleCallback(this)
        recyclerView?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            @Suppress("UNCHECKED_CAST")
            override fun onChildViewAttachedToWindow(child: View) {
                val holder = recyclerView?.getChildViewHolder(child) as? BaseViewHolder<Any> ?: return
                visibleCallback.onCallback(2, holder)
            }

            override fun onChildViewDetachedFromWindow(child: View) {
            }
        })
        val viewModel = getFilterViewModel()
        viewModel.dataEvent.observe(viewLifecycleOwner, Observer { data ->
            data ?: return@Observer
            listAdapter.setItems(buildItems(data.filters), true)
        })
        viewModel.applyFilterEvent.observe(viewLifecycleOwner, Observer { filter ->
            listAdapter.setCurrentSelectEntity(filter)
        })
        viewModel.filterProgressChangeEvent.observe(viewLifecycleOwner, Observer { filter ->
            filter ?: return@Observer
            listAdapter.notifyEntityChanged(filter, NormalFilterViewHolder.PAYLOAD_DOWNLOAD_PROGRESS)
        })
        viewModel.loadData()
    }

    /** One row a filter; the original filter (id 0) has its own row. */
    protected open fun buildItems(filters: List<Filter>?): List<BaseItem<*>> =
        filters.orEmpty().map { filter ->
            BaseItem(filter, if (filter.filterId == 0) OriginalFilterViewHolder::class.java else NormalFilterViewHolder::class.java)
        }

    protected open fun onFilterClick(filter: Filter) {
        if (vip(filter)) {
            Toast.makeText(requireContext(), R.string.filter_paid_locked, Toast.LENGTH_SHORT).show()
            return
        }
        getFilterViewModel().applyFilter(filter)
    }
}
