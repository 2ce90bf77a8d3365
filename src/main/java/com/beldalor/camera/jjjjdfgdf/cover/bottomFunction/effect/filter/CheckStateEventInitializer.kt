/*
 * Returns a fresh MutableLiveData<Int> on every invoke, holding no value until one is set or
 * posted.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object CheckStateEventInitializer : Function0<MutableLiveData<Int>> {
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
