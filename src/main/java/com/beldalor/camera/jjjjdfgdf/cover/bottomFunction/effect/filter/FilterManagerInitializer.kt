/*
 * Creates nothing itself: every invoke returns whatever NewBeautyFilterManager.get() returns at
 * that moment.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

import com.elrovio.beautyfilter.NewBeautyFilterManager
import kotlin.jvm.functions.Function0

internal object FilterManagerInitializer : Function0<NewBeautyFilterManager> {
    override operator fun invoke() = NewBeautyFilterManager.get()
}
