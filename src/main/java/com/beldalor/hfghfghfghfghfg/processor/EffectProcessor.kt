package com.beldalor.hfghfghfghfghfg.processor

import android.graphics.Bitmap
import androidx.annotation.WorkerThread

/** One effect of a function panel: turns the picture into the effect's result on the panel's engine thread. */
abstract class EffectProcessor {

    /** Set by the panel that runs the processor: renders the preview again. */
    var onRenderRequest: (() -> Unit)? = null

    @WorkerThread
    abstract fun process(picture: Bitmap): Bitmap

    fun requestRender() {
        onRenderRequest?.invoke()
    }

    open fun release() {}
}
