/*
 * Creates an empty FlagLiveData of NewFilterData each time it is invoked, and nothing is cached
 * between calls.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.beldalor.camera.jjjjdfgdf.cover.FlagLiveData
import kotlin.jvm.functions.Function0

internal object DataEventInitializer : Function0<FlagLiveData<NewFilterData>> {
    override operator fun invoke(): FlagLiveData<NewFilterData> = FlagLiveData()
}
