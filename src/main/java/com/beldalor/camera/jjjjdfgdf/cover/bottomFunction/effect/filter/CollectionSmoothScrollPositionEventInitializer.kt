/*
 * Produces a separate MutableLiveData<Int> per call for use as a () -> MutableLiveData<Int>
 * factory, starting without a value.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object CollectionSmoothScrollPositionEventInitializer : Function0<MutableLiveData<Int>> {
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
