/*
 * Supplies a new FilterItemDecoration each time it is invoked, as a stateless function object.
 */
package com.beldalor.effect.sub

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.FilterItemDecoration

internal object FilterItemDecorationFactory : () -> FilterItemDecoration {

    override fun invoke(): FilterItemDecoration {
        return FilterItemDecoration()
    }
}
