/*
 * Turns presses on this view into compare events. Showing and hiding are left to the activity,
 * which shows it only while there are edits.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import com.elrovio.util.ViewUtils
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ComponentContrastBinding

/** Compare button: pressed shows the original picture, released the edited one. */
class ContrastComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    interface OnContrastListener {
        fun onContrast(showOrigin: Boolean)
    }

    val viewBinding: ComponentContrastBinding = ComponentContrastBinding.inflate(LayoutInflater.from(context))

    var contrastListener: OnContrastListener? = null

    init {
        addView(viewBinding.root)
    }

    /**
     * Returning true for every event keeps the whole gesture here, so the release or cancel always
     * arrives.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> contrastListener?.onContrast(true)
            // Cancel also switches back, so the original is not left on screen when a gesture is
            // taken away.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> contrastListener?.onContrast(false)
        }
        return true
    }

    fun show() {
        ViewUtils.show(this)
    }

    fun hide() {
        ViewUtils.hide(this)
    }
}
