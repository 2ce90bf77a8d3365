/*
 * Returns a new MutableLiveData of Filter on every invoke; its value is null until a Filter is set
 * or posted.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.Filter
import kotlin.jvm.functions.Function0

internal object FilterAlphaChangeDataInitializer : Function0<MutableLiveData<Filter>> {
    override operator fun invoke(): MutableLiveData<Filter> = MutableLiveData()
}
