/*
 * Each invoke builds a new GestureLiveData from true, so callers never share one instance.
 */
package com.beldalor.camera.jjjjdfgdf

import com.beldalor.camera.jjjjdfgdf.cover.GestureLiveData

private class IsEnableSwitchScreenRatioEventProvider : () -> GestureLiveData<Boolean> {
    override fun invoke(): GestureLiveData<Boolean> {
        return GestureLiveData(true)
    }

}
