/*
 * Builds a row in code with a shop entry and then a horizontal filter list. The list's rows come
 * from dataEvent of the activity-scoped CameraFilterViewModel. Taps, and filters returned from the
 * shop, both go through onFilterClick. That method stops paid filters the user has not unlocked,
 * and otherwise calls applyFilter. A filter that is already downloaded is applied at once; any
 * other is kept pending until its download finishes. Observers on applyFilterEvent and
 * filterProgressChangeEvent keep the selected row and the download progress up to date.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterSweetActivity
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.camera.j1.vip
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.elrovio.widget.recyclerview.BaseItem
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.jalvilin.palte.bean.Filter

/**
 * The camera's filter list: the filters of the filter manager (CameraFilterViewModel), the
 * original one first. A tap applies the filter (a filter still to download is applied once it
 * is); a paid filter the user has not paid for stays locked. The entry before the list opens the
 * filter shop, whose pick comes back to be applied.
 */
open class NormalFilterFragment : BaseBottomSubFragment() {

    companion object {
        /**
         * This code marks the shop's result so that onActivityResult can recognise it.
         */
        private const val REQUEST_FILTER_SHOP = 0x7F11
    }

    /**
     * Set in onCreateView; null before the view exists.
     */
    protected var recyclerView: RecyclerView? = null
    /**
     * Set in onViewCreated and reachable from subclasses.
     */
    protected var adapter: BaseAdapter2? = null

    /**
     * Scoped to the activity, so every filter page and row shares this view model and its pending
     * filter.
     */
    fun getFilterViewModel(): CameraFilterViewModel =
        ViewModelProviders.of(requireActivity() as FragmentActivity).get(CameraFilterViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER_VERTICAL
        // The entry of the filter shop, before the list.
        val shop = TextView(context)
        shop.setText(R.string.more)
        shop.gravity = Gravity.CENTER
        // 12 dp in pixels, for example 36 px at density 3.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        shop.setPadding(padding, 0, padding, 0)
        // The shop is started from this fragment, so its result comes back to onActivityResult
        // here.
        shop.setOnClickListener { FilterSweetActivity.start(this, REQUEST_FILTER_SHOP) }
        root.addView(shop, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView = list
        // Width 0 with weight 1 gives the list all the width the shop entry leaves.
        root.addView(list, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return root
    }

    /** A filter picked in the shop is applied here, locked or not as any other. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other requests and results without data are ignored.
        if (requestCode != REQUEST_FILTER_SHOP || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // Returns -1 when the extra is missing, and the let below skips any filter that is not
        // found.
        val filterId = data.getIntExtra(FilterSweetActivity.TO_SHOW_FILTER_KEY, -1)
        // The filter goes through onFilterClick, so the same lock check as for a tap applies to
        // it.
        NewBeautyFilterManager.instance.findFilter(filterId)?.let { onFilterClick(it) }
        // Reloads the list so that changes made in the shop show up.
        getFilterViewModel().loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = BaseAdapter2(view.context)
        adapter = listAdapter
        // onCreateView has already set recyclerView, so the adapter is attached here.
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
                // Children whose holder is not a BaseViewHolder are not reported.
                val holder = recyclerView?.getChildViewHolder(child) as? BaseViewHolder<Any> ?: return
                visibleCallback.onCallback(2, holder)
            }

            override fun onChildViewDetachedFromWindow(child: View) {
            }
        })
        val viewModel = getFilterViewModel()
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for a new view.
        viewModel.dataEvent.observe(viewLifecycleOwner, Observer { data ->
            data ?: return@Observer
            listAdapter.setItems(buildItems(data.filters), true)
        })
        // This also fires when a pending filter is applied after its download, so the highlight
        // moves to that filter then.
        viewModel.applyFilterEvent.observe(viewLifecycleOwner, Observer { filter ->
            listAdapter.setCurrentSelectEntity(filter)
        })
        viewModel.filterProgressChangeEvent.observe(viewLifecycleOwner, Observer { filter ->
            filter ?: return@Observer
            // The payload rebinds only the changed row's progress instead of the whole row.
            listAdapter.notifyEntityChanged(filter, NormalFilterViewHolder.PAYLOAD_DOWNLOAD_PROGRESS)
        })
        // Fills dataEvent, and the observer above turns it into rows.
        viewModel.loadData()
    }

    /** One row a filter; the original filter (id 0) has its own row. */
    protected open fun buildItems(filters: List<Filter>?): List<BaseItem<*>> =
        filters.orEmpty().map { filter ->
            BaseItem(filter, if (filter.filterId == 0) OriginalFilterViewHolder::class.java else NormalFilterViewHolder::class.java)
        }

    protected open fun onFilterClick(filter: Filter) {
        // A locked filter only shows a toast; it is neither downloaded nor made pending.
        if (vip(filter)) {
            Toast.makeText(requireContext(), R.string.filter_paid_locked, Toast.LENGTH_SHORT).show()
            return
        }
        // A filter that is not downloaded yet starts its download and becomes the pending filter.
        getFilterViewModel().applyFilter(filter)
    }
}
