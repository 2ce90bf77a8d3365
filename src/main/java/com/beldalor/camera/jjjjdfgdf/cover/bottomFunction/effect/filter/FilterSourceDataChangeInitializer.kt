/*
 * Works like the progress initializer, but returns the NoStickLiveData of Boolean from
 * listenSourceDataChange instead of building a new holder.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NoStickLiveData
import kotlin.jvm.functions.Function0

internal object FilterSourceDataChangeInitializer : Function0<NoStickLiveData<Boolean>> {
    override operator fun invoke(): NoStickLiveData<Boolean> = NewBeautyFilterManager.get().listenSourceDataChange()
}
