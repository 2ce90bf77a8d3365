/*
 * Shop page that shows filter categories as tags and FilterGroup entries as items. The constructor
 * registers the binders that pick view holders, then sets the click actions. Tag clicks log a
 * statistics event with the category id. Item clicks whose group id is -100 post true to
 * premiumItemClickEvent on the shared view model. Views looked up by id are cached until
 * clearCachedViews runs.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.jalvilin.palte.bean.FilterGroup
import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.ViewUtils
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterShopViewModel

class FilterShopPageComponent constructor(context: Context,
                                                        attrs: AttributeSet
) : BaseShopPageComponent<FilterCategoryInfo, FilterGroup>(context, attrs) {
    /**
     * Created on first lookup; an id that findViewById missed is stored as null, so it is searched
     * again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Resolved on first access and scoped to the hosting activity, so context must be a
     * FragmentActivity or the cast fails then.
     */
    private val filterShopViewModel: FilterShopViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(FilterShopViewModel::class.java)
    }
    init {
        initItemFactory()
        initItemDecoration()
        initClickAction()
    }
    
    private fun initClickAction() {
        setClickTagAction {
            StatisticsAgent.logEvent("filter_store_tag_clk", "滤镜分类", it.getCategoryId().toString())
        }
        setClickItemAction {
            // -100 marks the premium entry
            if (it.groupId == -100) {
                filterShopViewModel.premiumItemClickEvent.value = true
            }
        }
    }

    private fun initItemFactory() {
        registerItemFactory(FilterCategoryInfo::class.java, FilterCategoryBinder, FilterCategoryFallbackBinder)
        registerItemFactory(FilterGroup::class.java, ItemTypeBinder)
    }

    /**
     * For example, a current page with 4 entries gives true, while 3 entries or a missing page (0)
     * gives false.
     */
    override fun isItemFillViewGroup() = ViewUtils.intOrDefault(contentDataSource?.get(curPageIndex)?.size, 0) > 3

    private fun initItemDecoration() {

    }

    override fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    /**
     * The next getViewById call runs findViewById again for each id.
     */
    override fun clearCachedViews() {
        viewCache?.clear()
    }
}
