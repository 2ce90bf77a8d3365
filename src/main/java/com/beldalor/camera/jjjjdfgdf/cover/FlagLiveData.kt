/*
 * MutableLiveData with an added mutable active flag that starts false.
 */
package com.beldalor.camera.jjjjdfgdf.cover

import androidx.lifecycle.MutableLiveData

class FlagLiveData<T> : MutableLiveData<T> {
    var active: Boolean = false

    constructor() : super()

    constructor(v: T) : super(v)
}
