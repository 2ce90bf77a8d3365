/*
 * Shows the preview picture in an ImageView whose image matrix is the canvas's initial matrix
 * followed by the container's matrix. Once the layer is attached, that matrix is recomputed
 * whenever the canvas location or the container matrix changes. The view owns a GlEngine, a
 * single-thread executor that makes an offscreen EGL context with a 1×1 pbuffer current before
 * each queued task, so tasks run in order with GL available. Detaching the view queues the EGL
 * teardown and shuts the executor down; a later queueEvent starts a new executor.
 */
package com.beldalor.hfghfghfghfghfg.layer

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.View
import com.beldalor.hfghfghfghfghfg.MatrixBox
import android.widget.ImageView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The picture layer: shows, over the studio's picture view, the picture a function panel previews
 * (its effect's result), fitted into the viewport and moved by the container's matrix. Its view's engine runs queued tasks one after another off the UI
 * thread (the "GL thread" of the processors).
 */
class ImageLayer(context: Context) : BaseLayer(context) {

    private var attached = false

    override fun onAttachToContainer() {
        attached = true
    }

    override fun onCreateView(): View = ImageGlView(context).apply { scaleType = ImageView.ScaleType.MATRIX }

    fun getGlView(): ImageGlView = layerView as ImageGlView

    /** The picture's rectangle in the container's coordinates. */
    fun getImageRectF(): RectF {
        // The canvas rectangle mapped by the same matrix the view draws with, giving the picture's
        // bounds in the container.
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
        // Copies the canvas matrix so postConcat leaves it unchanged; the initial matrix applies
        // first, then the container's.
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

    /**
     * Runs queued tasks in order on one background thread, which holds an offscreen GL context (made
     * on its first task) for the processors that draw with GL.
     */
    class GlEngine {
        private var executor: ExecutorService = Executors.newSingleThreadExecutor()
        private var display: EGLDisplay? = EGL14.EGL_NO_DISPLAY
        private var context: EGLContext? = EGL14.EGL_NO_CONTEXT
        private var surface: EGLSurface? = EGL14.EGL_NO_SURFACE

        fun queueEvent(runnable: Runnable) {
            // After release has shut the executor down, a new one starts, and its first task makes
            // the EGL context again because the teardown reset the context field.
            if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
            executor.execute {
                makeCurrent()
                runnable.run()
            }
        }

        private fun makeCurrent() {
            // Returns when a context already exists. On any failure below, the method returns with
            // no context, so the next task tries again.
            if (context != EGL14.EGL_NO_CONTEXT) return
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            // EGL writes the major version into version[0] and the minor into version[1].
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) return
            val attribs = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // Asks for one config with 8-bit RGBA channels, GLES 2 rendering and pbuffer surfaces;
            // no match leaves no context.
            if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) return
            context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
            surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0)
            EGL14.eglMakeCurrent(display, surface, surface, context)
        }

        fun release() {
            if (executor.isShutdown) return
            // Teardown is queued as a task so it runs on the EGL thread after the tasks queued
            // before it; shutdown still lets those finish but takes no new ones.
            executor.execute {
                if (context != EGL14.EGL_NO_CONTEXT) {
                    EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                    EGL14.eglDestroySurface(display, surface)
                    EGL14.eglDestroyContext(display, context)
                    EGL14.eglTerminate(display)
                    context = EGL14.EGL_NO_CONTEXT
                    surface = EGL14.EGL_NO_SURFACE
                }
            }
            executor.shutdown()
        }
    }
}
