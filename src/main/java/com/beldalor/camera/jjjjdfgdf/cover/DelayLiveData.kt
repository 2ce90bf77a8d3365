/*
 * MutableLiveData with two extra settable fields: a delay of 800 milliseconds by default, and a
 * flag that starts false.
 */
package com.beldalor.camera.jjjjdfgdf.cover

import androidx.lifecycle.MutableLiveData

class DelayLiveData<T> : MutableLiveData<T> {

    var delayMillis = 800L
    var flagged: Boolean = false

    constructor() : super()

    constructor(v: T) : super(v)

}
