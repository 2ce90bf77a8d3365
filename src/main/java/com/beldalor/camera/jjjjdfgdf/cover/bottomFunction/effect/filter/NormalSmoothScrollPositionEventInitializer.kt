/*
 * Returns a new MutableLiveData<Int> on every invoke, starting without a value, and keeps no
 * reference to it.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object NormalSmoothScrollPositionEventInitializer : Function0<MutableLiveData<Int>> {
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
