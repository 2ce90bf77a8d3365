/*
 * Keeps an ordered list of placed items and draws the doodles and stickers among them in one view,
 * through the canvas's initial matrix, so each item's own matrix box is in canvas coordinates. add
 * places an item from raw matrix values and selects it. Items are drawn in list order, so later
 * ones cover earlier ones. While the layer is active the selected item gets a frame, and nothing
 * is drawn until the container has attached the layer.
 */
package com.beldalor.hfghfghfghfghfg.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.beldalor.hfghfghfghfghfg.MatrixBox
import com.beldalor.hfghfghfghfghfg.Stickable
import com.beldalor.hfghfghfghfghfg.doodle.DoodleDecorate
import com.beldalor.hfghfghfghfghfg.sticker.StickerDecorate

/**
 * The layer of items placed on the picture (stickers, finished doodles). Items are kept in canvas
 * coordinates, drawn in order, and the selected one gets a frame.
 */
class DecorateLayer(context: Context) : BaseLayer(context) {

    private val items = ArrayList<Stickable>()

    private var selected: Stickable? = null

    private var active = false

    private var attached = false

    override fun onAttachToContainer() {
        attached = true
    }

    override fun onCreateView(): View = DecorateView(context)

    @JvmName("decorateView")
    fun getLayerView(): View = layerView

    /**
     * A copy, so changes to the returned list don't touch the drawn one.
     */
    fun getItems(): List<Stickable> = ArrayList(items)

    /** Adds an item placed by the matrix values (Matrix.getValues order) and selects it. */
    fun add(item: Stickable, matrix: FloatArray) {
        val box = MatrixBox()
        box.getMatrix().setValues(matrix)
        item.setMatrixBox(box)
        items.add(item)
        selected = item
        refresh()
    }

    /** Drops every item, once they are drawn into the picture. */
    fun clear() {
        items.clear()
        selected = null
        refresh()
    }

    fun setSelected(item: Stickable?) {
        selected = item
    }

    fun setActive(active: Boolean) {
        this.active = active
        // Gestures on the layer follow the active state, which also decides whether the selection
        // frame is drawn.
        gestureEnable = active
    }

    fun refresh() {
        // postInvalidate lets this be called off the UI thread.
        layerView.postInvalidate()
    }

    inner class DecorateView(context: Context) : View(context) {
        private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 2f
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (!attached) return
            canvas.save()
            canvas.concat(canvasInitMatrixBox.getMatrix())
            for (item in items) {
                when (item) {
                    is DoodleDecorate -> item.draw(canvas)
                    is StickerDecorate -> item.draw(canvas)
                }
            }
            val sel = selected
            if (active && sel != null) {
                // The item's own bounds, mapped by its matrix to the axis-aligned rectangle around
                // it in canvas coordinates; like the items, the frame is drawn under the canvas
                // matrix.
                val rect = RectF(0f, 0f, sel.getWidth().toFloat(), sel.getHeight().toFloat())
                sel.getMatrixBox().getMatrix().mapRect(rect)
                canvas.drawRect(rect, framePaint)
            }
            canvas.restore()
        }
    }
}
