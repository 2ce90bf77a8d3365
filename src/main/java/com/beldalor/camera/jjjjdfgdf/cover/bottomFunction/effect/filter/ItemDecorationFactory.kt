/*
 * Creates a fresh FilterItemDecoration on each invoke, as a zero-argument function.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter

internal object ItemDecorationFactory : Function0<FilterItemDecoration> {
    override fun invoke(): FilterItemDecoration = FilterItemDecoration()
}
