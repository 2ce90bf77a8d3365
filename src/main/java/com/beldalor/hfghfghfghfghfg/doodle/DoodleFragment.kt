package com.beldalor.hfghfghfghfghfg.doodle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.beldalor.hfghfghfghfghfg.ImageStudioViewModel
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity
import com.beldalor.hfghfghfghfghfg.layer.BaseLayer
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityImageStudioBinding
import com.drarerix.photomaker.camera.makeuplus.filter.binding.FragmentDoodleBinding
import com.elrovio.util.DelayUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.XSeekBar
import com.jalvilin.palte.bean.Doodle

/**
 * The studio's doodle panel. While drawing, the user's strokes go onto a layer over the picture
 * (DoodleProcessor, on the picture layer's engine thread); the exit button turns them into a doodle
 * item of the decorate layer, and the confirm button draws the items into the picture and applies it.
 */
class DoodleFragment : Fragment() {

    lateinit var binding: FragmentDoodleBinding

    /** The studio the panel is open in; kept so that work finishing after the panel closes still finds it. */
    private lateinit var studio: PhotoSweetStudioActivity

    /** The studio's own views: the layers container the panel draws on. */
    val layoutBinding: ActivityImageStudioBinding
        get() = studio.binding

    val viewModel: DoodleViewModel by lazy {
        ViewModelProvider(studio, ViewModelProvider.NewInstanceFactory()).get(DoodleViewModel::class.java)
    }

    val presenter = DoodlePresenter(this)

    /** Pen or eraser, as the panel's switch sets it. */
    val effect = DoodleBrush()

    /** Set while drawing. */
    @Volatile
    var processor: DoodleProcessor? = null

    /** The studio shows the picture as it is, never mirrored. */
    val isMirrored = false

    @Volatile
    var isInEditMode = false
        private set

    private var strokeLayer: StrokeLayer? = null

    /** The picture with the items placed so far, for the move from the drawing to the result. */
    val targetBitmap: Bitmap?
        get() = currentPicture()?.let { presenter.render(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        studio = context as PhotoSweetStudioActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDoodleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.colorPicker.onColorPicked = ColorSelectAction1(this)
        viewModel.penSize.observe(viewLifecycleOwner, InitViewModelObserver(this))
        viewModel.selectedDoodle.observe(viewLifecycleOwner, Observer<Doodle?> { doodle ->
            postAction { processor?.setDoodle(doodle) }
        })
        binding.layout.onModeChange = { eraser ->
            val mode = binding.layout.viewBinding.penPanel.currentUsePenMode.getMode()
            if (eraser) effect.setEraserMode(mode) else effect.setPenMode(mode)
            postAction { processor?.setEraser(eraser) }
        }
        binding.layout.viewBinding.penPanel.viewBinding.seekBar.addOnProgressChangeListener(
            object : XSeekBar.OnProgressChangeListener {
                override fun onProgressChange(progress: Int, value: Float, fromUser: Boolean) {
                    viewModel.penSize.value = penSizeOf(progress)
                }
            })
        // Exit: the strokes become a doodle item on the picture.
        binding.imageView.setOnClickListener { ExitClickAction(this).invoke() }
        // Confirm: the items are drawn into the picture.
        binding.iconFront.setOnClickListener { confirm() }
        startDrawing()
    }

    /** The brush width in the picture's pixels for a slider level: 4 to 40 on screen. */
    private fun penSizeOf(progress: Int): Float {
        val scale = layoutBinding.layersContainerLayout.canvasInitMatrix.getScale()
        val onScreen = 4f + 36f * progress / 100f
        return if (scale > 0) onScreen / scale else onScreen
    }

    fun currentPicture(): Bitmap? =
        ViewModelProviders.of(studio).get(ImageStudioViewModel::class.java).currentBitmap.value

    /** Runs the action on the picture layer's engine thread, after the ones queued before it. */
    fun postAction(action: () -> Unit) {
        layoutBinding.layersContainerLayout.imageLayer.getGlView().getGlEngine().queueEvent(Runnable { action() })
    }

    private fun startDrawing() {
        val container = layoutBinding.layersContainerLayout
        val width = container.canvasWidth.toInt()
        val height = container.canvasHeight.toInt()
        if (width <= 0 || height <= 0) return
        val doodleProcessor = DoodleProcessor(width, height)
        doodleProcessor.setDoodle(viewModel.selectedDoodle.value)
        processor = doodleProcessor
        isInEditMode = true
        container.setEditMode(true)
        container.decorateLayer.setActive(false)
        strokeLayer = StrokeLayer(studio, doodleProcessor).also { container.addLayer(it) }
        viewModel.penSize.value = penSizeOf(binding.layout.viewBinding.penPanel.viewBinding.seekBar.progress)
    }

    /** Ends drawing: the stroke layer goes away and the strokes are cleared. */
    fun finishDrawing() {
        isInEditMode = false
        strokeLayer?.let { layoutBinding.layersContainerLayout.removeLayer(it) }
        strokeLayer = null
        val old = processor
        processor = null
        postAction { old?.release() }
    }

    /** Shows the picture moving into place instead of the drawing tools. */
    fun showTranslateLayout() {
        ViewUtils.hide(binding.layout)
        ViewUtils.show(binding.imageTranslateView)
    }

    private fun confirm() {
        if (isInEditMode) {
            ExitClickAction(this).invoke()
        }
        postAction { presenter.getEditEffect().commit() }
    }

    /** The doodled picture becomes the studio's picture and the panel closes. */
    fun applyResult(result: Bitmap) {
        if (studio.isFinishing) return
        studio.binding.layersContainerLayout.decorateLayer.clear()
        studio.applyResult(result)
        studio.closeFunction()
    }

    override fun onDestroyView() {
        if (isInEditMode) finishDrawing()
        layoutBinding.layersContainerLayout.setEditMode(false)
        super.onDestroyView()
    }

    /** Shows the strokes over the picture and passes the finger's moves, in the picture's coordinates, to the processor. */
    @SuppressLint("ViewConstructor")
    private inner class StrokeLayer(context: Context, private val doodleProcessor: DoodleProcessor) : BaseLayer(context) {

        override fun onCreateView(): View = StrokeView(context)

        override fun onCanvasMatrixChange(matrixBox: com.beldalor.hfghfghfghfghfg.MatrixBox) {
            layerView.invalidate()
        }

        private fun viewMatrix(): Matrix {
            val matrix = Matrix(canvasInitMatrixBox.getMatrix())
            matrix.postConcat(containerMatrixBox.getMatrix())
            return matrix
        }

        inner class StrokeView(context: Context) : View(context) {
            private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                val layer = doodleProcessor.getLayer()
                if (!layer.isRecycled) canvas.drawBitmap(layer, viewMatrix(), paint)
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(event: MotionEvent): Boolean {
                val inverse = Matrix()
                if (!viewMatrix().invert(inverse)) return false
                val point = floatArrayOf(event.x, event.y)
                inverse.mapPoints(point)
                val x = point[0]
                val y = point[1]
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> postAction { doodleProcessor.touchDown(x, y) }
                    MotionEvent.ACTION_MOVE -> postAction { doodleProcessor.touchMove(x, y) }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> postAction { doodleProcessor.touchUp(x, y) }
                    else -> return true
                }
                postAction { DelayUtils.runOnUiThread(Runnable { invalidate() }) }
                return true
            }
        }
    }
}
