/*
 * Supplies a layer whose view fills the current canvas rectangle with solid red. A change in
 * canvas location stores the new bounds and triggers a redraw.
 */
package com.beldalor.hfghfghfghfghfg.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.view.View

class BackgroundLayer(context: Context) : BaseLayer(context) {
    private val canvasRectF = RectF()
    override fun onCreateView(): View {
        return BackgroundView(context)
    }

    /**
     * The bounds are stored before invalidate, so the next onDraw clips to the updated rectangle.
     */
    override fun onCanvasLocationChange(left: Float, top: Float, right: Float, bottom: Float) {
        canvasRectF.set(left, top, right, bottom)
        layerView.invalidate()
    }

    inner class BackgroundView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            canvas?.clipRect(canvasRectF)
            canvas?.drawColor(Color.RED)
        }
    }
}
