/*
 * Creates a fresh MutableLiveData holding a List of FilterCategoryInfo per invoke; no list is set
 * at the start, not even an empty one.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import com.elrovio.beautyfilter.FilterCategoryInfo
import kotlin.jvm.functions.Function0

internal object GroupsEventInitializer : Function0<MutableLiveData<List<FilterCategoryInfo>>> {
    override operator fun invoke(): MutableLiveData<List<FilterCategoryInfo>> = MutableLiveData()
}
