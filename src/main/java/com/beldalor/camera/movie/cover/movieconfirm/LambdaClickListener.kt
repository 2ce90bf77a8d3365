package com.beldalor.camera.movie.cover.movieconfirm

import android.view.View

/**
 * Adapts a Kotlin function to [View.OnClickListener].
 */
internal class LambdaClickListener(private val callback: (view: View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        // The clicked view is passed on, so one callback can tell several views apart.
        callback.invoke(v)
    }
}
