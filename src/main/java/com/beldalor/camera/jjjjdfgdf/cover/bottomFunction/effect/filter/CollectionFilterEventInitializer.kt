/*
 * Builds a new FlagLiveData of Filter on each invoke; the type is the same as
 * ApplyFilterEventInitializer's, but every call yields a separate holder.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.jalvilin.palte.bean.Filter
import com.beldalor.camera.jjjjdfgdf.cover.FlagLiveData
import kotlin.jvm.functions.Function0

internal object CollectionFilterEventInitializer : Function0<FlagLiveData<Filter>> {
    override operator fun invoke(): FlagLiveData<Filter> = FlagLiveData()
}
