/*
 * Marquee text needs its view to be focused to scroll; this TextView reports itself as always
 * focused, so its text can keep scrolling.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    // Always report focus so the marquee keeps scrolling.
    override fun isFocused(): Boolean {
        return true
    }
}
