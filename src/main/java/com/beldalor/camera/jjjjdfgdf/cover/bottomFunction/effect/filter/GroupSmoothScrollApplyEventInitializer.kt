/*
 * Creates a new MutableLiveData of Boolean on each invoke; its value stays null until something
 * sets it.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object GroupSmoothScrollApplyEventInitializer : Function0<MutableLiveData<Boolean>> {
    override operator fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
