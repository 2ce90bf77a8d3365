/*
 * Creates a new FlagLiveData of FilterIndex on each invoke; the object keeps no state, so no two
 * calls share an instance.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.beldalor.camera.jjjjdfgdf.cover.FlagLiveData
import kotlin.jvm.functions.Function0

internal object ApplyFilterIndexEventInitializer : Function0<FlagLiveData<FilterIndex>> {
    override operator fun invoke(): FlagLiveData<FilterIndex> = FlagLiveData()
}
