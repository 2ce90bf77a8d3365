/*
 * Defines an abstract layer hosted by a LayersContainerLayout, which lazily creates its view and
 * gesture listener through the subclass hooks onCreateView and onCreateGestureListener. Viewport,
 * canvas and container geometry are read live from the container on each access. Point-mapping
 * helpers convert in place between container, viewport and canvas coordinates. The isEnable setter
 * fans out to gestureEnable and viewEnable, and layersContainer must be assigned before any
 * geometry, mapping or GL call.
 */
package com.beldalor.hfghfghfghfghfg.layer

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elrovio.util.ViewUtils
import com.beldalor.hfghfghfghfghfg.BpGestureDetector
import com.beldalor.hfghfghfghfghfg.ImageStudioViewModel
import com.beldalor.hfghfghfghfghfg.LayersContainerLayout
import com.beldalor.hfghfghfghfghfg.MatrixBox
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity

abstract class BaseLayer(context: Context) {

    var context = context
        set(value) {
            field = value
        }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so every getter
     * below depends on it.
     */
    lateinit var layersContainer: LayersContainerLayout

    /**
     * Built once on first access; the gestureEnable setter also forces creation.
     */
    val gestureListener: BpGestureDetector.NestOnGestureListener by lazy {
        onCreateGestureListener()
    }

    /**
     * The viewEnable setter and onCanvasMatrixChange both force onCreateView to run.
     */
    val layerView: View by lazy {
        onCreateView()
    }

    open var gestureEnable: Boolean = true
        set(value) {
            field = value
            gestureListener.setEnable(value)
        }
    open var isEnable: Boolean = true
        set(value) {
            // Setting false disables gestures and passes the view to ViewUtils.hide in one step.
            field = value
            gestureEnable = value
            viewEnable = value
        }
    open var viewEnable: Boolean = true
        set(value) {
            field = value
            if (value) {
                ViewUtils.show(layerView)
            } else {
                ViewUtils.hide(layerView)
            }
        }

    /**
     * Runs during construction, so the context passed in must be a BaseActivity or the cast
     * throws. Later reassigning context does not refresh this value.
     */
    var studioViewModel: ImageStudioViewModel =
        ViewModelProvider(context as BaseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)).get(ImageStudioViewModel::class.java)

    abstract fun onCreateView(): View

    open fun onCreateGestureListener(): BpGestureDetector.NestOnGestureListener {
        return BpGestureDetector.NestOnGestureListener()
    }

    val viewPortTop: Float
        get() {
            return layersContainer.viewPortTop
        }

    val viewPortBottom: Float
        get() {
            return layersContainer.viewPortBottom
        }

    val viewPortLeft: Float
        get() {
            return layersContainer.viewPortLeft
        }

    val viewPortRight: Float
        get() {
            return layersContainer.viewPortRight
        }

    val viewPortWidth: Float
        get() {
            return layersContainer.viewPortRight - layersContainer.viewPortLeft
        }

    val viewPortHeight: Float
        get() {
            return layersContainer.viewPortBottom - layersContainer.viewPortTop
        }

    val canvasWidth: Float
        get() {
            return layersContainer.canvasWidth
        }

    val canvasHeight: Float
        get() {
            return layersContainer.canvasHeight
        }

    val canvasInitMatrixBox: MatrixBox
        get() {
            return layersContainer.canvasInitMatrix
        }

    val containerMatrixBox: MatrixBox
        get() {
            return layersContainer.containerMatrix
        }

    val canvasAspectRatio: Float
        get() {
            // For example, a 1080 by 720 viewport gives 1.5; a zero height yields a non-finite
            // float.
            return viewPortWidth / viewPortHeight
        }

    val containerScale: Float
        get() {
            return containerMatrixBox.getScale()
        }

    val containerTransX: Float
        get() {
            return containerMatrixBox.getTransX()
        }

    val containerTransY: Float
        get() {
            return containerMatrixBox.getTransY()
        }

    /**
     * @param point  原地变换的坐标点
     */
    fun mapPointContainerToViewPort(point: FloatArray) {
        // This maps through the container matrix, then shifts to a viewport-relative origin. With
        // an identity matrix, viewport left 40 and top 10, the point (100,50) becomes (60,40).
        containerMatrixBox.getMatrix().mapPoints(point)
        point[0] = point[0] - viewPortLeft
        point[1] = point[1] - viewPortTop
    }

    /**
     * @param point  原地变换的坐标点
     */
    fun mapPointViewPortToCanvas(point: FloatArray) {
        // Only the initial scale is undone and no translation is applied, so with scale 2, (60,40)
        // becomes (30,20).
        point[0] = point[0] / canvasInitMatrixBox.getScale()
        point[1] = point[1] / canvasInitMatrixBox.getScale()
    }

    /**
     * 坐标点从 container 坐标系 map 到 canvas 坐标系
     * @param point  原地变换的坐标点
     */
    fun mapPointContainerToCanvas(point: FloatArray) {
        // Both matrices are applied forward in this order, rather than by dividing by the scale.
        containerMatrixBox.getMatrix().mapPoints(point)
        canvasInitMatrixBox.getMatrix().mapPoints(point)
    }

    open fun onAttachToContainer() {}

    open fun onDetachToContainer() {}

    open fun onCanvasLocationChange(left: Float, top: Float, right: Float, bottom: Float) {}

    open fun onCanvasSizeChange(width: Int, height: Int) {}

    open fun onCanvasMatrixChange(matrixBox: MatrixBox) {
        // A top-left pivot makes scale and translation match the matrix: with scale 2 and
        // translation (10,5), local point (3,4) lands at (16,13).
        layerView.pivotX = 0f
        layerView.pivotY = 0f
        layerView.scaleX = matrixBox.getScale();
        layerView.scaleY = matrixBox.getScale();
        layerView.translationX = matrixBox.getTransX();
        layerView.translationY = matrixBox.getTransY();
    }

    fun addLayGestureListener(listener: LayerGestureListener) {
        // The back-reference is set before registration, so callbacks can already reach this
        // layer.
        listener.layer = this
        gestureListener.addListener(listener)
    }

    /**
     * 将任务抛在OpenGL线程中执行
     */
    fun queueEventOnGL(action: () -> Unit) {
        // The action runs later on the image layer's GL engine thread, not on the caller's thread.
        layersContainer.imageLayer.getGlView().getGlEngine().queueEvent(Runnable {
            action()
        })
    }

    open class LayerGestureListener : BpGestureDetector.NestOnGestureListener() {
        lateinit var layer: BaseLayer
    }

    fun inViewPort(x: Float, y: Float): Boolean {
        // This expects viewport-relative coordinates, such as the output of
        // mapPointContainerToViewPort; both edges count as inside.
        return x >= 0 && x <= viewPortWidth && y >= 0 && y <= viewPortHeight
    }
}
