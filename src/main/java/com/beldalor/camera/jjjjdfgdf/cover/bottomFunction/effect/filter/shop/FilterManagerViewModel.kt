package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NewFilterConfig
import com.jalvilin.palte.bean.Filter
import java.io.File

/**
 * The filter manager page: a filter put in or taken out of the favourites, or deleted, is kept
 * through the filter manager; a deleted filter's unpacked files are removed.
 */
class FilterManagerViewModel : ViewModel() {

    val collectFilterEvent = MutableLiveData<Filter>()
    val deleteFilterEvent = MutableLiveData<Filter>()

    private val collectObserver = Observer<Filter?> { filter ->
        filter?.let { NewBeautyFilterManager.instance.updateFilter(it) }
    }

    private val deleteObserver = Observer<Filter?> { filter ->
        filter?.let {
            File(NewFilterConfig.getFilterDir() + it.filterId).deleteRecursively()
            NewBeautyFilterManager.instance.updateFilter(it)
        }
    }

    init {
        collectFilterEvent.observeForever(collectObserver)
        deleteFilterEvent.observeForever(deleteObserver)
    }

    override fun onCleared() {
        collectFilterEvent.removeObserver(collectObserver)
        deleteFilterEvent.removeObserver(deleteObserver)
    }
}
