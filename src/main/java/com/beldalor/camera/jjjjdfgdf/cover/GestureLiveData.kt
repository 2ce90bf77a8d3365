package com.beldalor.camera.jjjjdfgdf.cover

import androidx.lifecycle.MutableLiveData

/**
 * Live data of an event raised by a gesture or tap on the camera screen.
 */
class GestureLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(v: T) : super(v)
}
