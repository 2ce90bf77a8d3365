/*
 * Builds the makeup tab in code as three stacked rows: an edit row (slider and OK), the groups,
 * and the makeups of the chosen group. It shares MakeupViewModel with the activity. dataEvent
 * fills the group row and picks a group, and a group tap refills the makeup row. A makeup tap sets
 * editingMakeupEvent, whose observer shows the edit row and loads that makeup's strength into the
 * slider. User slider moves go to changeAlpha. downloadStateChangeEvent redraws a makeup's cell
 * and applies the makeup if it finishes while still being edited. The lateinit fields are set in
 * onCreateView and must exist before onViewCreated uses them.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.os.Bundle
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
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.recyclerview.BaseAdapter2
import core.data.prefs.AdSwitchHelper

/**
 * The makeup tab of the effect panel: the makeup groups (MakeupMaterialRepository) in one row and
 * the makeups of the group picked in a second. A tap on a makeup puts it in edit and applies it
 * (once downloaded, when it is not built in); while it is edited a slider above the rows sets its
 * strength and OK ends the edit. A paid makeup stays locked for a user who has not paid.
 */
class MakeupHorizontalFragment : BaseBottomSubFragment() {

    /**
     * Activity scoped, so the editing makeup and download states outlive this fragment's view.
     */
    private val makeupViewModel: MakeupViewModel by lazy {
        ViewModelProviders.of(requireActivity() as FragmentActivity).get(MakeupViewModel::class.java)
    }

    private lateinit var groupAdapter: MakeupAdapter
    private lateinit var childAdapter: MakeupChildAdapter
    private lateinit var editRow: LinearLayout
    private lateinit var alphaBar: XSeekBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val groups = RecyclerView(context)
        groups.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val children = RecyclerView(context)
        children.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        editRow = LinearLayout(context)
        editRow.visibility = View.GONE
        alphaBar = XSeekBar(context)
        // Width 0 with weight 1 lets the slider take all the width the OK text leaves. The height
        // is 32dp in pixels, e.g. 64px at density 2.
        editRow.addView(alphaBar, LinearLayout.LayoutParams(0, (32 * resources.displayMetrics.density).toInt(), 1f))
        val done = TextView(context)
        done.setText(R.string.ok)
        // OK only clears editingMakeupEvent; the editing observer then hides the row.
        done.setOnClickListener { makeupViewModel.exitMakeupEdit() }
        editRow.addView(done, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(editRow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(groups, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(children, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        groupAdapter = MakeupAdapter(context)
        childAdapter = MakeupChildAdapter(context)
        groups.adapter = groupAdapter
        children.adapter = childAdapter
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupAdapter.setOnEntityClickListener(MakeupGroup::class.java, object : BaseAdapter2.OnEntityClickListener<MakeupGroup> {
            override fun onClick(position: Int, entity: MakeupGroup?): Boolean {
                entity ?: return false
                showGroup(entity)
                return false
            }
        })
        childAdapter.setOnEntityClickListener(MakeupWrapper::class.java, object : BaseAdapter2.OnEntityClickListener<MakeupWrapper> {
            override fun onClick(position: Int, entity: MakeupWrapper?): Boolean {
                entity ?: return false
                // A paid makeup is refused before anything changes, so a locked tap neither
                // selects, edits nor downloads it.
                if (entity.isPro && !AdSwitchHelper.isPremium()) {
                    Toast.makeText(requireContext(), R.string.filter_paid_locked, Toast.LENGTH_SHORT).show()
                    return false
                }
                childAdapter.setCurrentSelectEntity(entity)
                // Edit mode starts before any download. The row shows at once, and the download
                // observer can apply the makeup when its download ends.
                makeupViewModel.setEditingMakeup(entity)
                // A downloaded makeup is applied with its stored colour index. Only one in
                // STATE_NONE is downloaded; a queued or running one is left alone, so no second
                // request starts.
                if (entity.isDownloaded) {
                    makeupViewModel.applyColor(entity, entity.colorIndex)
                } else if (entity.downloadState == MakeupWrapper.STATE_NONE) {
                    makeupViewModel.download(entity)
                }
                return false
            }
        })
        alphaBar.addOnProgressChangeListener(object : XSeekBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                // Only user drags are passed on. The observer's own write to alphaBar.progress
                // would otherwise save the strength again.
                if (fromUser) {
                    makeupViewModel.editingMakeupEvent.value?.let { makeupViewModel.changeAlpha(it, progress) }
                }
            }
        })
        makeupViewModel.editingMakeupEvent.observe(viewLifecycleOwner, Observer { editing ->
            editRow.visibility = if (editing == null) View.GONE else View.VISIBLE
            // When editing is null, the row is hidden and the slider keeps its last value.
            editing?.let { alphaBar.progress = it.alpha }
        })
        makeupViewModel.downloadStateChangeEvent.observe(viewLifecycleOwner, Observer { wrapper ->
            childAdapter.notifyEntityChanged(wrapper)
            // A makeup still in edit when its download ends is applied.
            if (wrapper.isDownloaded && makeupViewModel.editingMakeupEvent.value == wrapper) {
                makeupViewModel.applyColor(wrapper, wrapper.colorIndex)
            }
        })
        makeupViewModel.dataEvent.observe(viewLifecycleOwner, Observer { groups ->
            groupAdapter.setItems(AdapterDataBuilder.create().addEntities(groups.orEmpty(), MakeupGroupViewHolder::class.java).build(), true)
            // The group already selected is shown again, otherwise the first one. An empty or null
            // list shows no group.
            val current = groupAdapter.currentSelectEntity as? MakeupGroup ?: groups?.firstOrNull()
            current?.let { showGroup(it) }
        })
        makeupViewModel.loadData()
    }

    private fun showGroup(group: MakeupGroup) {
        groupAdapter.setCurrentSelectEntity(group)
        // The selection payload lets the group cell redraw only its selected look.
        groupAdapter.notifyEntityChanged(group, MakeupAdapter.PAYLOAD_SELECTION)
        // Always true here, because the makeup row only ever shows the selected group.
        childAdapter.isGroupSelected = true
        childAdapter.setItems(AdapterDataBuilder.create().addEntities(group.children(), MakeupMaterialHorizontalViewHolder::class.java).build())
    }
}
