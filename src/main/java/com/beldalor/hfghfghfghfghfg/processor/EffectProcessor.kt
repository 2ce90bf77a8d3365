package com.beldalor.hfghfghfghfghfg.processor

import android.graphics.Bitmap
import androidx.annotation.WorkerThread

/** One effect of a function panel: turns the picture into the effect's result on the panel's engine thread. */
abstract class EffectProcessor {

    /** Set by the panel that runs the processor: renders the preview again. */
    var onRenderRequest: (() -> Unit)? = null

    /** Set by the panel that runs the processor: runs a task on its engine thread, in order. */
    var eventQueue: ((Runnable) -> Unit)? = null

    @WorkerThread
    abstract fun process(picture: Bitmap): Bitmap

    fun requestRender() {
        onRenderRequest?.invoke()
    }

    /** Runs the action on the engine thread, or at once when no panel runs the processor. */
    fun queueEvent(action: () -> Unit) {
        val queue = eventQueue
        if (queue != null) queue(Runnable { action() }) else action()
    }

    open fun release() {}
}
