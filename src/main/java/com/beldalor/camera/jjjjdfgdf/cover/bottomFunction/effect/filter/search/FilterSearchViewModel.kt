package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.beautyfilter.NewBeautyFilterManager

/** The filter search page: the results of a keyword, and what was picked from them. */
class FilterSearchViewModel : ViewModel() {

    val resultEvent = MutableLiveData<List<FilterSearchEntity>>()

    /** What was picked from the results ("filter<id>" or "filterPKG<name>") with its group id. */
    val pickedItems = LinkedHashMap<String, String>()

    var keyword: String? = null
        private set

    fun search(keyword: String?) {
        this.keyword = keyword
        resultEvent.value = NewBeautyFilterManager.instance.search(keyword)
    }

    fun recordEvent(key: String, groupId: String) {
        pickedItems[key] = groupId
    }

    fun reportFilterEvent(key: String, groupId: String) {
        pickedItems[key] = groupId
    }
}
