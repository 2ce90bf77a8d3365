package com.beldalor.camera.jjjjdfgdf.cover

/** Floating tips carry a delay and a direction flag beside the text: DelayLiveData. */
typealias FloatTipsLiveData<T> = DelayLiveData<T>
