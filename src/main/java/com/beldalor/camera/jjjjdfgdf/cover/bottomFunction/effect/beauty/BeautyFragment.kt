/*
 * Builds a horizontal list in code from the fixed ITEMS table. Each entity gets its kept level
 * from the activity-scoped BeautyViewModel, which is shared with other pages. When the view is
 * rebuilt, the row whose type matches the applied item is highlighted again. A tap selects the
 * row, applies it again at its current level, and asks EffectFunctionViewModel for the acne panel
 * or the general level panel.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldalor.camera.cover.bottomFunction.BaseBottomSubFragment
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectFunctionViewModel
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend.EffectSuspendFunction
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.data.BeautyFaceBodyEntity
import com.elrovio.widget.recyclerview.AdapterDataBuilder
import com.elrovio.widget.recyclerview.BaseAdapter2

/**
 * The beauty tab of the effect panel: a row of beauty items. A tap applies the item at its kept
 * level (BeautyViewModel) and opens its level panel above the effect panel (acne: an on/off one).
 */
class BeautyFragment : BaseBottomSubFragment() {

    /**
     * The order of ITEMS is the row order. Each entry is a type, a string resource and a default
     * level, unpacked by destructuring in onViewCreated.
     */
    companion object {
        /** Beauty type, name and default level of each item; 15 is acne, on (100) or off (-100). */
        private val ITEMS = arrayOf(
                intArrayOf(1, R.string.beauty_main_smooth, 60),
                intArrayOf(2, R.string.whiten, 40),
                intArrayOf(3, R.string.beauty_main_slim, 30),
                intArrayOf(4, R.string.beauty_main_eyes_enlarge, 30),
                intArrayOf(15, R.string.beauty_main_acne, 100))

        /** Beauty type 0 is none; every other type has a level panel (15, acne, an on/off one). */
        @JvmStatic
        fun isSuspendBeautyType(beautyType: Int): Boolean = beautyType != 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so the applied item and the open panel are
        // shared with the rest of the camera screen.
        val beautyViewModel = ViewModelProviders.of(requireActivity()).get(BeautyViewModel::class.java)
        val effectFunctionViewModel = ViewModelProviders.of(requireActivity()).get(EffectFunctionViewModel::class.java)
        val items = ITEMS.map { (type, name, level) ->
            BeautyFaceBodyEntity().apply {
                beautyType = type
                beautyName = getString(name)
                defaultProgress = level
                drawableResId = R.drawable.beauty_item_icon
                // This fills progress from SharedPreferences, or from defaultProgress when no
                // level was kept for this type.
                beautyViewModel.loadBeautyProgress(this)
            }
        }
        val adapter = BaseAdapter2(view.context)
        (view as RecyclerView).adapter = adapter
        adapter.setItems(AdapterDataBuilder.create().addEntities(items, BeautyItemViewHolder::class.java).build())
        // If nothing has been applied, or no row has the applied type, no row is highlighted.
        items.firstOrNull { it.beautyType == beautyViewModel.applyBeautyEvent.value?.beautyType }?.let { adapter.setCurrentSelectEntity(it) }
        adapter.setOnEntityClickListener(BeautyFaceBodyEntity::class.java, object : BaseAdapter2.OnEntityClickListener<BeautyFaceBodyEntity> {
            override fun onClick(position: Int, entity: BeautyFaceBodyEntity?): Boolean {
                entity ?: return false
                adapter.setCurrentSelectEntity(entity)
                // Passing the entity's own progress keeps the level it already has. It also stores
                // that level and sets it as applyBeautyEvent.
                beautyViewModel.updateBeautyProgress(entity, entity.progress)
                // Type 15 is the only one that gets the on/off acne panel.
                effectFunctionViewModel.setSuspendFunction(
                        if (entity.beautyType == 15) EffectSuspendFunction.BeautyAcne else EffectSuspendFunction.Beauty)
                return false
            }
        })
    }
}
