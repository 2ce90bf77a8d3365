/*
 * Supplies a new MutableLiveData<Boolean> each time this object is called as a function.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

internal object ApplyStateLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        // No initial value is set, so reads return null until one is set or posted.
        return MutableLiveData()
    }
}
