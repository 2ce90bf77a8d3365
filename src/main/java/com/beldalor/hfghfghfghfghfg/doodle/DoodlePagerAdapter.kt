/*
 * Pages doodle packs as fragments. The page count follows items, each page starts as a new
 * DoodlePagerFragment, and instantiateItem hands the fragment the pack for its position.
 */
package com.beldalor.hfghfghfghfghfg.doodle

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalvilin.palte.bean.DoodlePack

class DoodlePagerAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    var items: List<DoodlePack>? = null

    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): Fragment {
        return DoodlePagerFragment()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The pack is set on every instantiation, including restored fragments, because getItem
        // only creates an empty fragment.
        val fragment =  super.instantiateItem(container, position) as DoodlePagerFragment
        fragment.setItem(items?.get(position))
        return fragment
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
     * replaced items list shows up.
     */
    override fun getItemPosition(`object`: Any): Int {
        // 强制让每次重新创建
        return POSITION_NONE
    }
}
