/*
 * Draws a light point over the picture and, when the mask is shown, a dark veil with an oval
 * around the face. Normalized picture positions are mapped through the canvas's initial matrix and
 * then the container's. Touches go the other way: the touch is mapped by the inverse matrix into
 * canvas pixels, divided by the canvas size, clamped to 0..1, stored and passed to
 * imageUpdateListener. bindResult takes the first face's normalized rectangle and moves the light
 * point to its centre.
 */
package com.beldalor.hfghfghfghfghfg.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.beldalor.hfghfghfghfghfg.effect.FacialFeature

/**
 * The relight panel's layer over the picture: shows the light point (and, as a guide, a mask around
 * the face), and a drag moves the light point, reported normalized to the picture (0..1).
 */
class RelightLayer(context: Context) : BaseLayer(context) {

    /** Told the new light point on every drag. */
    var imageUpdateListener: ((Float, Float) -> Unit)? = null

    /**
     * bindResult replaces the rectangle and onDraw reads it; Volatile makes a rectangle set on
     * another thread visible to drawing.
     */
    @Volatile
    private var faceRect = RectF()

    private var lightX = 0.5f
    private var lightY = 0.5f
    private var maskVisible = false

    override fun onCreateView(): View = RelightView(context)

    /** Keeps the first face found; the light point starts at its centre. */
    fun bindResult(facialFeature: FacialFeature) {
        val rect = facialFeature.getFace().getNormalizedFaceRect(0)
        faceRect = rect
        // With no face found, the light point stays where it was.
        if (!rect.isEmpty) {
            lightX = rect.centerX()
            lightY = rect.centerY()
        }
        layerView.postInvalidate()
    }

    fun showMask(show: Boolean) {
        maskVisible = show
        layerView.postInvalidate()
    }

    override fun onCanvasMatrixChange(matrixBox: com.beldalor.hfghfghfghfghfg.MatrixBox) {
        layerView.invalidate()
    }

    private fun pictureMatrix(): Matrix {
        val matrix = Matrix(canvasInitMatrixBox.getMatrix())
        matrix.postConcat(containerMatrixBox.getMatrix())
        return matrix
    }

    private inner class RelightView(context: Context) : View(context) {
        private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(120, 0, 0, 0) }
        private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 3f
        }
        private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(220, 255, 236, 170) }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (canvasWidth <= 0 || canvasHeight <= 0) return
            val matrix = pictureMatrix()
            if (maskVisible) {
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
                if (!faceRect.isEmpty) {
                    // Scales the normalized face rectangle to canvas pixels, then maps it like the
                    // picture; for example, left 0.25 on an 800-wide canvas is x 200 before the
                    // matrix.
                    val face = RectF(faceRect.left * canvasWidth, faceRect.top * canvasHeight,
                        faceRect.right * canvasWidth, faceRect.bottom * canvasHeight)
                    matrix.mapRect(face)
                    canvas.drawOval(face, facePaint)
                }
            }
            val point = floatArrayOf(lightX * canvasWidth, lightY * canvasHeight)
            matrix.mapPoints(point)
            canvas.drawCircle(point[0], point[1], 24f, pointPaint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (canvasWidth <= 0 || canvasHeight <= 0) return false
            val inverse = Matrix()
            // A matrix that can't be inverted, such as one with scale 0, makes the touch be
            // ignored.
            if (!pictureMatrix().invert(inverse)) return false
            val point = floatArrayOf(event.x, event.y)
            inverse.mapPoints(point)
            // A touch that maps to canvas x 1000 on an 800-wide canvas clamps to 1, keeping the
            // light point on the picture's edge.
            lightX = (point[0] / canvasWidth).coerceIn(0f, 1f)
            lightY = (point[1] / canvasHeight).coerceIn(0f, 1f)
            imageUpdateListener?.invoke(lightX, lightY)
            invalidate()
            return true
        }
    }
}
