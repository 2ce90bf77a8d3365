/*
 * Creates a new MutableLiveData<Int> per invoke, so each caller gets its own holder with no
 * initial value.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object PageEventInitializer : Function0<MutableLiveData<Int>> {
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
