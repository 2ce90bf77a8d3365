/*
 * Shows the looks in a horizontal list and turns a tap on a look into either applying it or
 * starting its download. The fragment shares one LookViewModel with its activity. loadData posts
 * the repository's list to dataEvent, which refills the adapter. The download callbacks post the
 * tapped look itself to startEvent, updateEvent or errorEvent, and each of those only redraws that
 * look's cell. All observers are registered before loadData runs, so the posted list finds its
 * listener already in place.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.jalvilin.palte.bean.LookMaterial

/**
 * The look tab of the effect panel: the looks of LookMaterialRepository (built in and fetched).
 * A tap on a look that is here applies it; one that is not is fetched first.
 */
class LookFragment : BaseBottomSubFragment() {

    /**
     * Scoped to the activity, so this tab sees the same applied look and download state as any
     * other user of LookViewModel in that activity. It is lazy so that requireActivity is only
     * called after the fragment is attached.
     */
    private val lookViewModel: LookViewModel by lazy {
        ViewModelProviders.of(requireActivity() as FragmentActivity).get(LookViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is nothing but this RecyclerView, and onViewCreated casts it straight back, so
        // the two methods must stay in step.
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BaseAdapter2(view.context)
        (view as RecyclerView).adapter = adapter
        adapter.setOnEntityClickListener(LookMaterial::class.java, object : BaseAdapter2.OnEntityClickListener<LookMaterial> {
            override fun onClick(position: Int, entity: LookMaterial?): Boolean {
                entity ?: return false
                // A look counts as usable when isInside is non-zero or isDownload is set. A look
                // that is neither and is already downloading is ignored, so a second tap does not
                // start a second request.
                if (entity.isInside != 0 || entity.isDownload) {
                    lookViewModel.applyLook(entity)
                    adapter.setCurrentSelectEntity(entity)
                } else if (!entity.isDownloading) {
                    lookViewModel.download(entity)
                }
                return false
            }
        })
        lookViewModel.dataEvent.observe(viewLifecycleOwner, Observer { looks ->
            adapter.setItems(AdapterDataBuilder.create().addEntities(looks.orEmpty(), LookViewHolder::class.java).build(), true)
        })
        // One observer serves start, progress, success and failure, since each only needs the
        // changed look's cell redrawn. A null value is skipped.
        val changed = Observer<LookMaterial?> { look -> look?.let { adapter.notifyEntityChanged(it) } }
        lookViewModel.startEvent.observe(viewLifecycleOwner, changed)
        lookViewModel.updateEvent.observe(viewLifecycleOwner, changed)
        lookViewModel.errorEvent.observe(viewLifecycleOwner, changed)
        lookViewModel.loadData()
    }
}
