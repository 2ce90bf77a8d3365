/*
 * Keeps the filter catalogue in one lazily created instance. reloadData parses the asset JSON with
 * Gson, sorts categories, groups and filters, stamps each filter with its group id and lays saved
 * user state from NewFilterRepository over it. The lookups and search then scan the flattened
 * groups. Downloads run through FilterRequest, and its callbacks change the shared Filter objects
 * in place. Changes are announced on three NoStickLiveData, namely source data, download progress
 * and apply requests, through post, which works from any thread. init or reloadData must run
 * before the lookups, which find nothing until then.
 */
package com.elrovio.beautyfilter

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.core.base.AppContext
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.FilterSearchEntity
import com.elrovio.materialmanager.DownloadCallback
import com.elrovio.materialmanager.download.DownloadException
import com.elrovio.materialmanager.download.request.FilterRequest
import com.elrovio.materialmanager.download.task.BaseDownloadTask
import com.google.gson.Gson
import com.jalvilin.palte.bean.Filter
import com.jalvilin.palte.bean.FilterGroup
import java.io.InputStreamReader
import java.util.Locale

/**
 * The app's filters: the built-in list (assets/filter/filters.json) in categories, groups and
 * filters, ordered by their sort values, with the user's state (downloads, favourites, hidden
 * filters) kept through [NewFilterRepository]. Downloads go through [FilterRequest].
 */
class NewBeautyFilterManager private constructor() {

    /**
     * Gson target for the asset's root object; categories stays null if the key is missing, and
     * reloadData treats that as an empty list.
     */
    private class FilterData {
        var categories: List<FilterCategoryInfo>? = null
    }

    private val repository = NewFilterRepository()
    private val sourceDataChange = NoStickLiveData<Boolean>()
    private val filterProgressChange = NoStickLiveData<Filter>()
    private val applyFilterEvent = NoStickLiveData<Filter>()

    @Volatile
    private var categories: List<FilterCategoryInfo> = emptyList()

    /** Every group, in category order and then by sort. */
    @Volatile
    var filterGroups: List<FilterGroup> = emptyList()
        private set

    fun init() {
        reloadData()
    }

    /** Reads the built-in list again and lays the stored user state over it. */
    @Synchronized
    fun reloadData() {
        // Reads on the calling thread; use closes the stream, and a failure to open or parse
        // throws before the current lists are replaced.
        val data = AppContext.get().assets.open(ASSET).use {
            Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), FilterData::class.java)
        }
        // Saved rows are keyed by filterId; if two rows share an id, associateBy keeps the later
        // one.
        val stored = repository.getAllNewFilter().associateBy { it.filterId }
        val loaded = data.categories.orEmpty()
        val groups = ArrayList<FilterGroup>()
        // The position in the file becomes the category's sort value, so the file order is the
        // category order.
        loaded.forEachIndexed { index, category ->
            category.setCategorySort(index)
            category.setLockLocalState(1)
            // Sorted by sort, with the id breaking ties; for example, (sort 2, id 9), (1, 5) and
            // (1, 3) come out as (1, 3), (1, 5), (2, 9).
            val packs = category.getFilterPackList().orEmpty().sortedWith(compareBy({ it.sort }, { it.id }))
            for (group in packs) {
                group.categoryId = category.getCategoryId()
                group.filters = group.filters.orEmpty().sortedWith(compareBy({ it.sort }, { it.filterId }))
                for (filter in group.filters) {
                    filter.groupId = group.id
                    // A filter with no saved row keeps the values it had in the JSON.
                    stored[filter.filterId]?.let { restoreState(filter, it) }
                }
                group.refreshState()
            }
            category.setFilterPackList(packs)
            groups.addAll(packs)
        }
        categories = loaded
        filterGroups = groups
        post(sourceDataChange, true)
    }

    private fun restoreState(filter: Filter, saved: Filter) {
        filter.collectedState = saved.collectedState
        filter.collectedTime = saved.collectedTime
        // Only a finished download (1) carries over; any other saved state, such as 2 while
        // downloading or -1 after a failure, comes back as 0.
        filter.downloadState = if (saved.downloadState == 1) 1 else 0
        filter.needShow = saved.needShow
        filter.alpha = saved.alpha
        filter.refresh()
    }

    /**
     * False before the first load, or when the asset lists no categories.
     */
    fun hasFilterData(): Boolean = categories.isNotEmpty()

    /** The categories in order, each with its ordered groups. */
    fun getCategories(): List<FilterCategoryInfo> = categories

    /** Every filter shown, in group order. */
    fun getAllFilters(): List<Filter> = filterGroups.flatMap { it.filters }.filter { it.needShow != 2 }

    /**
     * Linear scan that returns the first group with the id, or null.
     */
    fun getFilterGroup(groupId: Int): FilterGroup? = filterGroups.firstOrNull { it.id == groupId }

    fun findGroup(groupId: Int): FilterGroup? = getFilterGroup(groupId)

    /**
     * The sequence stops at the first match, without building the whole flattened list.
     */
    fun findFilter(filterId: Int): Filter? =
        filterGroups.asSequence().flatMap { it.filters.asSequence() }.firstOrNull { it.filterId == filterId }

    fun getFilter(filterId: Int): Filter? = findFilter(filterId)

    fun getFilterById(filterId: Int): Filter? = findFilter(filterId)

    /** The favourites, the latest first. */
    fun getCollectedFilters(): List<Filter> =
        getAllFilters().filter { it.collectedState == 1 }.sortedByDescending { it.collectedTime }

    /** Adds a filter to the favourites or takes it out, and keeps that. */
    fun collectFilter(filter: Filter, collect: Boolean) {
        // Removing a favourite resets its time to 0, and getCollectedFilters leaves it out because
        // of the state check.
        filter.collectedState = if (collect) 1 else 0
        filter.collectedTime = if (collect) System.currentTimeMillis() else 0L
        updateFilter(filter)
    }

    /** Keeps the user's state of a filter (favourite, download, hidden, strength). */
    fun updateFilter(filter: Filter) {
        // Insert or update: the first change to a filter adds a row, and later ones update it;
        // every call also announces a data change.
        if (repository.getSingleNewFilter(filter.filterId) == null) {
            repository.insertSingleNewFilter(filter)
        } else {
            repository.updateSingleNewFilter(filter)
        }
        post(sourceDataChange, true)
    }

    fun updateFilterGroup(group: FilterGroup) {
        if (repository.getSingleGroupInfo(group.id) == null) {
            repository.insertSingleGroupInfo(group)
        } else {
            repository.updateSingleGroupInfo(group)
        }
        post(sourceDataChange, true)
    }

    /**
     * Groups whose title holds the keyword, then filters whose name (new or old) holds it; case is
     * ignored, and a blank keyword finds nothing.
     */
    fun search(keyword: String?): List<FilterSearchEntity> {
        // Trimmed and lowercased with the root locale; "  " becomes "", so it finds nothing.
        val key = keyword?.trim()?.lowercase(Locale.ROOT)
        if (key.isNullOrEmpty()) {
            return emptyList()
        }
        val result = ArrayList<FilterSearchEntity>()
        for (group in filterGroups) {
            // All matching groups come before any matching filter, and a filter can match on its
            // own even when its group matched too.
            if (group.title?.lowercase(Locale.ROOT)?.contains(key) == true) {
                result.add(FilterSearchEntity(null, group))
            }
        }
        for (filter in getAllFilters()) {
            // Null names are dropped, and a match on either name adds the filter once.
            val names = listOfNotNull(filter.filterNewName, filter.filterOldName)
            if (names.any { it.lowercase(Locale.ROOT).contains(key) }) {
                result.add(FilterSearchEntity(filter, getFilterGroup(filter.groupId)))
            }
        }
        return result
    }

    /** Applies a filter that is ready, or downloads it first and applies it once it is. */
    fun applyFilter(filter: Filter, isHighPriority: Boolean, source: String) {
        // A filter that is not yet downloaded is applied only through the applyFilterEvent posted
        // in onSuccess.
        if (filter.isDownloaded) {
            post(applyFilterEvent, filter)
        } else {
            download(filter, isHighPriority, true)
        }
    }

    fun downloadFilter(filter: Filter, isHighPriority: Boolean, source: String) {
        download(filter, isHighPriority, false)
    }

    fun downloadFilters(group: FilterGroup, isHighPriority: Boolean, source: String) {
        for (filter in group.filters) {
            // Only filters that are not yet downloaded get a request.
            if (!filter.isDownloaded) {
                download(filter, isHighPriority, false)
            }
        }
    }

    private fun download(filter: Filter, isHighPriority: Boolean, applyAfter: Boolean) {
        // Download state codes: 2 while running, 1 when done, -1 after a failure; restoreState
        // uses 0 for not downloaded.
        FilterRequest(filter, isHighPriority).addCallback(object : DownloadCallback {
            override fun onStart(task: BaseDownloadTask) {
                filter.downloadState = 2
                filter.downloadProgress = 0
                changed(filter)
            }

            override fun onProgress(task: BaseDownloadTask, progress: Float) {
                // Turns the 0 to 1 fraction into a whole percent; 0.456 becomes 45.
                filter.downloadProgress = (progress * 100).toInt()
                changed(filter)
            }

            override fun onSuccess(task: BaseDownloadTask, path: String) {
                filter.downloadState = 1
                filter.downloadProgress = 100
                // Only a successful download is written to the repository, while progress and
                // failure stay in memory; updateFilter also posts a source data change.
                updateFilter(filter)
                changed(filter)
                // Set only when the download came from applyFilter.
                if (applyAfter) {
                    post(applyFilterEvent, filter)
                }
            }

            override fun onFailure(task: BaseDownloadTask, e: DownloadException) {
                filter.downloadState = -1
                filter.downloadProgress = 0
                changed(filter)
            }
        }).execute()
    }

    private fun changed(filter: Filter) {
        // Refreshes the group's own state from its filters; if the filter's group id matches no
        // group, only the event is posted.
        getFilterGroup(filter.groupId)?.refreshState()
        post(filterProgressChange, filter)
    }

    fun listenSourceDataChange(): NoStickLiveData<Boolean> = sourceDataChange

    fun listenFilterProgressChange(): NoStickLiveData<Filter> = filterProgressChange

    /** The filter to apply, once it is ready. */
    fun listenApplyFilter(): NoStickLiveData<Filter> = applyFilterEvent

    /**
     * setValue works only on the main thread; from other threads postValue hands the value to the
     * main thread, and LiveData may keep only the latest of several quick posts.
     */
    private fun <T> post(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    companion object {
        private const val ASSET = "filter/filters.json"

        /**
         * by lazy is synchronized by default, so only one instance is created even under
         * concurrent first access.
         */
        @JvmStatic
        val instance: NewBeautyFilterManager by lazy { NewBeautyFilterManager() }

        /** For Kotlin callers; Java reaches [instance] as getInstance(). */
        @JvmName("instanceForKotlin")
        fun getInstance(): NewBeautyFilterManager = instance

        @JvmStatic
        fun get(): NewBeautyFilterManager = instance

        /** The statistics fields of a filter: its id and its group. */
        @JvmStatic
        fun getExtraData(filter: Filter): Map<String, String> =
            hashMapOf("特效ID" to filter.filterId.toString(), "滤镜分类" to filter.groupId.toString())
    }
}
