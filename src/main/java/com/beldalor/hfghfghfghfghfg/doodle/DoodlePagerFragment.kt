/*
 * setItem may come before or after the view exists. It stores the pack, and once a binding is
 * there, showPack fills the horizontal list with the pack's doodles as DoodleViewHolder rows, or
 * shows the empty layout when there are none.
 */
package com.beldalor.hfghfghfghfghfg.doodle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrovio.util.ViewUtils
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2
import com.jalvilin.palte.bean.Doodle
import com.jalvilin.palte.bean.DoodlePack
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentDoodlePagerBinding

/** One page of the doodle pager: the doodles of one pack in a row, or the empty layout when it has none. */
class DoodlePagerFragment : Fragment() {

    private var pack: DoodlePack? = null

    private var binding: FragmentDoodlePagerBinding? = null

    private var adapter: BaseAdapter2? = null

    /**
     * Before the view is created the pack is only stored; onCreateView shows it later.
     */
    fun setItem(item: DoodlePack?) {
        pack = item
        if (binding != null) {
            showPack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentDoodlePagerBinding.inflate(inflater, container, false)
        binding = b
        adapter = BaseAdapter2(requireContext())
        b.doodlePager.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        b.doodlePager.adapter = adapter
        showPack()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later setItem calls stop touching destroyed views; the pack is kept for
        // a recreated view.
        binding = null
        adapter = null
    }

    private fun showPack() {
        val b = binding ?: return
        // A null pack is shown the same way as an empty one.
        val doodles: List<Doodle> = pack?.doodles ?: emptyList()
        // While the adapter is null, as after onDestroyView, no items are set.
        adapter?.setItems(AdapterDataBuilder.create().addEntities(doodles, DoodleViewHolder::class.java).build())
        if (doodles.isEmpty()) {
            ViewUtils.hide(b.doodlePager)
            ViewUtils.show(b.emptyLayout.root)
        } else {
            ViewUtils.show(b.doodlePager)
            ViewUtils.hide(b.emptyLayout.root)
        }
    }
}
