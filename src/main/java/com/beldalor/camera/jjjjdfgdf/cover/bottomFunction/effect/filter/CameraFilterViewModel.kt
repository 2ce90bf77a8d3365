package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvilin.palte.bean.Filter

/**
 * The camera's filter panel: the filters in their categories with the favourites, the filter
 * applied and its strength, and the panel's visibility flags. Filters come from the filter
 * manager; a filter that still has to be downloaded is applied once it is.
 */
class CameraFilterViewModel : ViewModel() {

    /** A flag whose changes the other filter pages may follow. */
    class SyncLiveData<T> : MutableLiveData<T>() {
        var isSyncEnabled = true
    }

    private val manager = FilterManagerInitializer()

    val dataEvent = DataEventInitializer()
    val groupsEvent = GroupsEventInitializer()
    val applyFilterEvent = ApplyFilterEventInitializer()
    val collectionFilterEvent = CollectionFilterEventInitializer()
    val filterAlphaChangeEvent = FilterAlphaChangeDataInitializer()
    val filterProgressChangeEvent = FilterProgressChangeInitializer()
    val sourceDataChangeEvent = FilterSourceDataChangeInitializer()

    val filterManageVisible = MutableLiveData<Boolean>()
    /** True while the "added to favourites" tip shows (the panel hides it again). */
    val collectionTipsEvent = MutableLiveData<Boolean>()
    val filterCategoryShowEvent = SyncLiveData<Boolean>()

    /** Filters already reported as seen in this panel visit. */
    val shownFilters: MutableSet<Int> = HashSet()

    /** True the first time a filter is seen in this panel visit, so each is reported once. */
    fun shouldReportImpression(filterId: Int): Boolean = shownFilters.add(filterId)

    /** A filter picked before its download finished; applied when it has. */
    var pendingApplyFilter: Filter? = null
        private set

    var selfieMode = true

    private val progressObserver = Observer<Filter?> { filter ->
        if (filter != null && filter == pendingApplyFilter) {
            if (filter.isDownloaded) {
                pendingApplyFilter = null
                applyFilterEvent.value = filter
            } else if (filter.downloadState == -1) {
                pendingApplyFilter = null
            }
        }
    }

    private val sourceObserver = Observer<Boolean?> { loadData() }

    init {
        filterProgressChangeEvent.observeForever(progressObserver)
        sourceDataChangeEvent.observeForever(sourceObserver)
    }

    fun isSelfieMode(): Boolean = selfieMode

    fun loadData() {
        groupsEvent.value = manager.getCategories()
        dataEvent.value = NewFilterData(manager.getCategories(), manager.getAllFilters(), manager.getCollectedFilters())
    }

    /** Applies a filter that is here; otherwise downloads it and applies it when done. */
    fun applyFilter(filter: Filter) {
        if (filter.isDownloaded) {
            pendingApplyFilter = null
            applyFilterEvent.value = filter
        } else {
            pendingApplyFilter = filter
            manager.downloadFilter(filter, true, "camera")
        }
    }

    /** Puts a filter in the favourites or takes it out. */
    fun collectFilter(filter: Filter) {
        manager.collectFilter(filter, filter.collectedState != 1)
        collectionFilterEvent.value = filter
        if (filter.isCollected) {
            collectionTipsEvent.value = true
        }
    }

    /** Sets the strength of a filter (0..100) and keeps it. */
    fun changeAlpha(filter: Filter, alpha: Int) {
        filter.alpha = alpha.coerceIn(0, 100)
        manager.updateFilter(filter)
        filterAlphaChangeEvent.value = filter
    }

    fun syncFilterCategoryShow(show: Boolean) {
        filterCategoryShowEvent.isSyncEnabled = false
        filterCategoryShowEvent.value = show
        filterCategoryShowEvent.isSyncEnabled = true
    }

    /** The manager may have hidden or reordered filters: the list is read again. */
    fun onFilterManageClosed() {
        loadData()
    }

    fun onTabSwitch() {
        shownFilters.clear()
        filterManageVisible.value = false
    }

    override fun onCleared() {
        filterProgressChangeEvent.removeObserver(progressObserver)
        sourceDataChangeEvent.removeObserver(sourceObserver)
    }
}
