/*
 * Creates no holder of its own: each invoke calls NewBeautyFilterManager.get() and returns the
 * NoStickLiveData of Filter that listenFilterProgressChange gives back.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.jalvilin.palte.bean.Filter
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NoStickLiveData
import kotlin.jvm.functions.Function0

internal object FilterProgressChangeInitializer : Function0<NoStickLiveData<Filter>> {
    override operator fun invoke(): NoStickLiveData<Filter> = NewBeautyFilterManager.get().listenFilterProgressChange()
}
