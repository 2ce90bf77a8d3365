/*
 * Creates a new FlagLiveData of Boolean on each invoke, with no value set and no reference kept in
 * the object.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.beldalor.camera.jjjjdfgdf.cover.FlagLiveData
import kotlin.jvm.functions.Function0

internal object ExpandEventInitializer : Function0<FlagLiveData<Boolean>> {
    override operator fun invoke(): FlagLiveData<Boolean> = FlagLiveData()
}
