package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.elrovio.beautyfilter.FilterCategoryInfo
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NoStickLiveData
import com.jalvilin.palte.bean.Filter
import com.jalvilin.palte.bean.FilterGroup
import core.data.prefs.AdSwitchHelper

/**
 * The filter shop: its categories and their groups from the filter manager, the filter picked,
 * the group opened, and the requests to show the premium page.
 */
class FilterShopViewModel : ViewModel() {

    private val manager get() = NewBeautyFilterManager.instance

    private val categoryEvent = MutableLiveData<ArrayList<FilterCategoryInfo>>()
    private val contentEvent = MutableLiveData<ArrayList<ArrayList<FilterGroup>>>()
    private val applyFilterEvent = MutableLiveData<Int>()
    private val subscribeEvent = MutableLiveData<Boolean>()
    private val openGroupDetailEvent = MutableLiveData<FilterGroup>()
    private val groupChangeEvent = NoStickLiveData<FilterGroup>()
    private val dataLoadEvent = NoStickLiveData<Any>()
    private val backEvent = NoStickLiveData<Boolean>()

    /** The id of the filter picked in the shop, its search or a group's detail. */
    val selectedFilterIdLiveData = MutableLiveData<Int>()
    val filterIdLiveData: MutableLiveData<Int> get() = selectedFilterIdLiveData
    val selectFilterEvent: MutableLiveData<Int> get() = selectedFilterIdLiveData

    /** A group picked from the search opens like one picked in the list. */
    val groupLiveData: MutableLiveData<FilterGroup> get() = openGroupDetailEvent

    /**
     * Requests for the premium page, from a paid filter, a paid group or the premium entry: one event under the
     * names its callers use, which the screen opens the premium page on (subscribeEvent).
     */
    val vipLiveData: MutableLiveData<Boolean> get() = subscribeEvent
    val premiumLiveData: MutableLiveData<Boolean> get() = subscribeEvent
    val showPremiumEvent: MutableLiveData<Boolean> get() = subscribeEvent
    val premiumItemClickEvent: MutableLiveData<Boolean> get() = subscribeEvent

    /** Clicks on filters and groups, counted by source page. */
    val clicks = HashMap<String, Int>()

    var selectedPosition = -1
        private set

    /** A reload of the manager's data has ended: dataLoadEvent says whether there are filters now. */
    private var observing = false
    private val sourceObserver = Observer<Boolean?> { if (observing) dataLoadEvent.value = manager.hasFilterData() }
    /** A failed download (-1), which the screen does not forward, refreshes its group: the row offers Download again. */
    private val failureObserver = Observer<Filter?> { if (observing && it?.downloadState == -1) onFilterDownloaded(it.filterId) }

    init {
        // observeForever hands over the last value at once: that one is not a reload of this screen.
        manager.listenSourceDataChange().observeForever(sourceObserver)
        manager.listenFilterProgressChange().observeForever(failureObserver)
        observing = true
    }

    override fun onCleared() {
        manager.listenSourceDataChange().removeObserver(sourceObserver)
        manager.listenFilterProgressChange().removeObserver(failureObserver)
    }

    fun categoryEvent() = categoryEvent
    fun contentEvent() = contentEvent
    fun applyFilterEvent() = applyFilterEvent
    fun subscribeEvent() = subscribeEvent
    fun openGroupDetailEvent() = openGroupDetailEvent
    fun groupChangeEvent() = groupChangeEvent
    fun dataLoadEvent() = dataLoadEvent
    fun backEvent() = backEvent
    fun filterDownloadEvent(): NoStickLiveData<Filter> = manager.listenFilterProgressChange()

    /** Publishes the categories and, for each, its groups; then whether there is anything. */
    fun loadData() {
        val categories = ArrayList(manager.getCategories())
        val content = ArrayList<ArrayList<FilterGroup>>()
        for (category in categories) {
            content.add(ArrayList(category.getFilterPackList().orEmpty()))
        }
        categoryEvent.value = categories
        contentEvent.value = content
    }

    fun selectedFilterId(): Int = selectedFilterIdLiveData.value ?: -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setSelectPosition(position: Int) = setSelectedPosition(position)

    fun setFilterIndex(position: Int) = setSelectedPosition(position)

    fun applyFilter(filter: Filter, source: String) {
        manager.applyFilter(filter, true, source)
    }

    fun onFilterDownloaded(filterId: Int) {
        manager.findFilter(filterId)?.let { filter ->
            manager.findGroup(filter.groupId)?.let {
                it.refreshState()
                groupChangeEvent.value = it
            }
        }
    }

    /** Paid groups open once subscribed: the shop is laid out again. */
    fun onSubscribeSuccess() {
        loadData()
    }

    fun canUnlockTry(): Boolean = AdSwitchHelper.isAdUnlockEnabled()

    /** The premium page is asked for. */
    fun showPremiumEvent() = showPremiumEvent

    /** The id of a filter to apply and leave the shop with. */
    fun applyFilterIdEvent() = applyFilterEvent

    /** A group clicked in the list: its detail opens. */
    fun groupClickEvent() = openGroupDetailEvent

    fun updateSelectedPosition(position: Int) = setSelectedPosition(position)

    fun trackGroupClick(group: FilterGroup?, source: String) = trackClick(group, source)

    /** Whether a paid group may be tried by the wrinkle removal unlock (watching an ad). */
    fun isWrinkleUnlockable(): Boolean = canUnlockTry()

    fun trackClick(item: Any?, source: String) {
        if (item != null) {
            clicks[source] = (clicks[source] ?: 0) + 1
        }
    }
}
