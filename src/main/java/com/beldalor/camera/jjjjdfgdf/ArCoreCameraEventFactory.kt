/*
 * Each invoke returns a new MutableLiveData<Boolean> holding false, so callers never share one.
 */
package com.beldalor.camera.jjjjdfgdf

import androidx.lifecycle.MutableLiveData

private class ArCoreCameraEventFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }

}
