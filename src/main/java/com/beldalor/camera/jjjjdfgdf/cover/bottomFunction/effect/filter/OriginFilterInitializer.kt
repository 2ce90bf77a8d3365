/*
 * Looks up the manager's filter at index 0 on each invoke and returns it directly.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.jalvilin.palte.bean.Filter
import com.elrovio.beautyfilter.NewBeautyFilterManager
import kotlin.jvm.functions.Function0

internal object OriginFilterInitializer : Function0<Filter> {
    /**
     * The !! turns a null result from getFilter(0) into a NullPointerException when invoke is
     * called.
     */
    override operator fun invoke() = NewBeautyFilterManager.get().getFilter(0)!!
}
