/*
 * Adapter on BaseAdapter2 that holds a checked flag, fixed ARGB colour constants and an animating
 * flag whose setter refreshes the adapter.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import android.content.Context
import com.elrovio.widget.recyclerview.BaseAdapter2

class EffectSelectorView(context: Context?) : BaseAdapter2(context) {

     var isChecked: Boolean = false
        

   

    /**
     * Literals above Int.MAX_VALUE are Long in Kotlin, so toInt() keeps their bit pattern.
     */
    val shadowColor: Int = 0xFFFB5986.toInt()


     val accentColor: Int = 0xCC333333.toInt()

     val whiteColor: Int = 0xFFFFFFFF.toInt()

    

   

    val normalColor: Int = 0xFFE5E5E5.toInt()

    /**
     * This literal fits in an Int, so it needs no conversion.
     */
    val disabledColor: Int = 0x30FFFFFF

     val pressedColor: Int = 0xFFF5F5F5.toInt()


    var isAnimating: Boolean = true
    fun setAnimatingAndUpdate(animating: Boolean) {
        this.isAnimating = animating

        update()
    }

}
