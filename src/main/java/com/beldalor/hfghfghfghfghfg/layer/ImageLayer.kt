package com.beldalor.hfghfghfghfghfg.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import com.beldalor.hfghfghfghfghfg.MatrixBox
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The picture layer: shows the studio's current picture on the canvas, fitted into the viewport and
 * moved by the container's matrix. Its view's engine runs queued tasks one after another off the UI
 * thread (the "GL thread" of the processors).
 */
class ImageLayer(context: Context) : BaseLayer(context) {

    init {
        studioViewModel.currentBitmap.observe(context as LifecycleOwner, Observer<Bitmap?> { bitmap ->
            getGlView().setImageBitmap(bitmap)
            updateImageMatrix()
        })
    }

    private var attached = false

    override fun onAttachToContainer() {
        attached = true
    }

    override fun onCreateView(): View = ImageGlView(context).apply { scaleType = ImageView.ScaleType.MATRIX }

    fun getGlView(): ImageGlView = layerView as ImageGlView

    /** The picture's rectangle in the container's coordinates. */
    fun getImageRectF(): RectF {
        val rect = RectF(0f, 0f, canvasWidth, canvasHeight)
        imageMatrix().mapRect(rect)
        return rect
    }

    override fun onCanvasLocationChange(left: Float, top: Float, right: Float, bottom: Float) {
        updateImageMatrix()
    }

    override fun onCanvasMatrixChange(matrixBox: MatrixBox) {
        updateImageMatrix()
    }

    private fun imageMatrix(): Matrix {
        val matrix = Matrix(canvasInitMatrixBox.getMatrix())
        matrix.postConcat(containerMatrixBox.getMatrix())
        return matrix
    }

    private fun updateImageMatrix() {
        if (!attached) return
        getGlView().imageMatrix = imageMatrix()
    }

    class ImageGlView(context: Context) : ImageView(context) {
        private val engine = GlEngine()

        fun getGlEngine(): GlEngine = engine

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            engine.release()
        }
    }

    /** Runs queued tasks in order on one background thread. */
    class GlEngine {
        private var executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun queueEvent(runnable: Runnable) {
            if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
            executor.execute(runnable)
        }

        fun release() {
            executor.shutdown()
        }
    }
}
