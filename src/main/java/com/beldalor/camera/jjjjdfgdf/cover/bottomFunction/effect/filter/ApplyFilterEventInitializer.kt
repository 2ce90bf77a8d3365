/*
 * Creates a new, empty FlagLiveData of Filter on every invoke, so it can serve as a () ->
 * FlagLiveData<Filter> factory.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.jalvilin.palte.bean.Filter
import com.beldalor.camera.jjjjdfgdf.cover.FlagLiveData
import kotlin.jvm.functions.Function0

internal object ApplyFilterEventInitializer : Function0<FlagLiveData<Filter>> {
    override operator fun invoke(): FlagLiveData<Filter> = FlagLiveData()
}
