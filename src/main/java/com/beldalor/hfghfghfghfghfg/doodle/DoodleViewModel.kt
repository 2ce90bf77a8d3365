package com.beldalor.hfghfghfghfghfg.doodle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvilin.palte.bean.Doodle

/**
 * Doodle state shared by the doodle panel and the doodle manager, scoped to the activity: the
 * doodle in use, the id picked in the manager, collect changes, and the doodles of the last drawing.
 */
class DoodleViewModel : ViewModel() {

    val selectedDoodle = MutableLiveData<Doodle?>()

    val selectDoodleId = MutableLiveData<Int>()

    /** The brush width the panel's slider sets, in the picture's pixels. */
    val penSize = MutableLiveData<Float>()

    /** True once a doodle was collected or uncollected, so the collect list is reloaded. */
    val collectChanged = MutableLiveData<Boolean>()

    val collectResult = MutableLiveData<Boolean>()

    /** The doodles used in the drawing that was last placed on the picture. */
    val doodleList = MutableLiveData<List<Doodle>>()

    fun notifyCollectChanged(changed: Boolean) {
        collectChanged.value = changed
    }

    fun setDoodleList(doodles: List<Doodle>) {
        doodleList.postValue(doodles)
    }
}
