package com.beldalor.hfghfghfghfghfg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.beldalor.hfghfghfghfghfg.layer.BaseLayer
import com.beldalor.hfghfghfghfghfg.layer.DecorateLayer
import com.beldalor.hfghfghfghfghfg.layer.ImageLayer

/**
 * Holds the studio's layers over one picture. The viewport is the area the picture is fitted in,
 * the canvas the picture's own size; canvasInitMatrix fits the canvas into the viewport, and
 * containerMatrix is the user's zoom and pan on top of it.
 */
class LayersContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewPortLeft = 0f
        private set
    var viewPortTop = 0f
        private set
    var viewPortRight = 0f
        private set
    var viewPortBottom = 0f
        private set
    var canvasWidth = 0f
        private set
    var canvasHeight = 0f
        private set

    val canvasInitMatrix = MatrixBox()
    val containerMatrix = MatrixBox()

    private val layers = ArrayList<BaseLayer>()

    /** The picture, drawn on the canvas; its engine runs the processors' work. */
    val imageLayer: ImageLayer by lazy { ImageLayer(context).also { addLayer(it) } }

    /** The stickers and finished doodles placed on the picture. */
    val decorateLayer: DecorateLayer by lazy { DecorateLayer(context).also { addLayer(it) } }

    /** True while a function panel draws on the picture (e.g. doodling). */
    var isEditMode = false
        private set

    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
    }

    /** Puts a layer's view on top of the others and tells it where the canvas is. */
    fun addLayer(layer: BaseLayer) {
        layer.layersContainer = this
        layers.add(layer)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The picture goes right above the container's first view (the studio's own picture view), under every other layer.
        if (layer is ImageLayer) addView(layer.layerView, Math.min(1, childCount), params) else addView(layer.layerView, params)
        layer.onAttachToContainer()
        notifyLayer(layer)
    }

    fun removeLayer(layer: BaseLayer) {
        if (layers.remove(layer)) {
            removeView(layer.layerView)
            layer.onDetachToContainer()
        }
    }

    private fun notifyLayer(layer: BaseLayer) {
        val rect = android.graphics.RectF(0f, 0f, canvasWidth, canvasHeight)
        canvasInitMatrix.getMatrix().mapRect(rect)
        layer.onCanvasSizeChange(canvasWidth.toInt(), canvasHeight.toInt())
        layer.onCanvasLocationChange(rect.left, rect.top, rect.right, rect.bottom)
        layer.onCanvasMatrixChange(containerMatrix)
    }

    fun setViewPort(left: Float, top: Float, right: Float, bottom: Float) {
        viewPortLeft = left
        viewPortTop = top
        viewPortRight = right
        viewPortBottom = bottom
        fitCanvas()
    }

    fun setCanvasSize(width: Int, height: Int) {
        canvasWidth = width.toFloat()
        canvasHeight = height.toFloat()
        fitCanvas()
    }

    /** Scales the canvas into the viewport, keeping its aspect ratio, centred. */
    private fun fitCanvas() {
        val vw = viewPortRight - viewPortLeft
        val vh = viewPortBottom - viewPortTop
        canvasInitMatrix.reset()
        if (canvasWidth <= 0 || canvasHeight <= 0 || vw <= 0 || vh <= 0) return
        val scale = Math.min(vw / canvasWidth, vh / canvasHeight)
        canvasInitMatrix.postScale(scale, 0f, 0f)
        canvasInitMatrix.postTranslate(
            viewPortLeft + (vw - canvasWidth * scale) / 2,
            viewPortTop + (vh - canvasHeight * scale) / 2
        )
        for (layer in ArrayList(layers)) notifyLayer(layer)
    }
}
