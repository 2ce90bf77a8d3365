/*
 * Creates a new MutableLiveData of Int on each invoke; it has no initial value, so its value reads
 * null until it is first set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object ApplySmoothScrollPositionEventInitializer : Function0<MutableLiveData<Int>> {
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
