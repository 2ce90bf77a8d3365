package com.beldalor.hfghfghfghfghfg.function

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.beldalor.hfghfghfghfghfg.ImageStudioViewModel
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity
import com.beldalor.hfghfghfghfghfg.effect.EffectResult
import com.beldalor.hfghfghfghfghfg.effect.MainEffectResult
import com.beldalor.hfghfghfghfghfg.layer.BaseLayer
import com.beldalor.hfghfghfghfghfg.processor.EffectProcessor
import com.elrovio.util.DelayUtils

/**
 * A function panel of the photo studio, opened through PhotoSweetStudioActivity.showFunction. It
 * slides in, puts its layers over the picture, and runs its effect processors on the picture layer's
 * engine thread: the preview shows the picture through them, confirm applies the result in the
 * studio, cancel closes the panel.
 */
abstract class BaseSubFragment<T : EffectResult> : Fragment() {

    abstract var panelHeight: Int

    abstract var effectResult: T

    lateinit var mActivity: PhotoSweetStudioActivity

    /** Whether the picture may be moved while the panel is open. */
    var MovableView = true

    /** Face detection on the studio's picture, done when the panel opens. */
    val mainEffectResult = MainEffectResult()

    private val layers = ArrayList<BaseLayer>()

    private val processors = ArrayList<EffectProcessor>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as PhotoSweetStudioActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beforeAnimateIn()
        animateIn(view) { afterAnimateIn() }
        queueEvent {
            currentPicture()?.let { mainEffectResult.detectResult.detect(it) }
            DelayUtils.post(Runnable { if (isAdded) onGlResourceInit() })
        }
    }

    override fun onDestroyView() {
        val container = mActivity.binding.layersContainerLayout
        layers.forEach { container.removeLayer(it) }
        layers.clear()
        container.imageLayer.getGlView().setImageBitmap(null)
        queueEvent { onGlResourceRelease() }
        super.onDestroyView()
    }

    fun currentPicture(): Bitmap? =
        ViewModelProviders.of(mActivity).get(ImageStudioViewModel::class.java).currentBitmap.value

    /** Puts the layer over the picture until the panel closes. */
    fun addLayer(layer: BaseLayer) {
        layers.add(layer)
        mActivity.binding.layersContainerLayout.addLayer(layer)
    }

    /** The processor's result shows in the preview and is applied on confirm. */
    fun addEffectProcessor(processor: EffectProcessor) {
        processor.onRenderRequest = { queueEvent { renderPreview() } }
        processor.eventQueue = { runnable -> queueEvent { runnable.run() } }
        synchronized(processors) { processors.add(processor) }
    }

    /** Runs the action on the picture layer's engine thread, after the ones queued before it. */
    fun queueEvent(action: () -> Unit) {
        mActivity.binding.layersContainerLayout.imageLayer.getGlView().getGlEngine().queueEvent(Runnable { action() })
    }

    private fun render(picture: Bitmap): Bitmap {
        var result = picture
        val list = synchronized(processors) { ArrayList(processors) }
        for (processor in list) {
            result = processor.process(result)
        }
        return result
    }

    private fun renderPreview() {
        val picture = currentPicture() ?: return
        val preview = render(picture)
        DelayUtils.post(Runnable {
            if (isAdded) mActivity.binding.layersContainerLayout.imageLayer.getGlView().setImageBitmap(preview)
        })
    }

    /** Closes the panel without applying anything. */
    fun cancelCurrent() {
        animateOut(view) { mActivity.closeFunction() }
    }

    /** Applies the picture through the panel's effects in the studio, then closes the panel. */
    open fun onClickConfirm() {
        queueEvent {
            val picture = currentPicture() ?: return@queueEvent
            val result = render(picture)
            DelayUtils.post(Runnable {
                if (!isAdded) return@Runnable
                beforeAnimateOut()
                animateOut(view) {
                    if (result !== picture) mActivity.applyResult(result)
                    mActivity.closeFunction()
                }
            })
        }
    }

    /** Called on the main thread once the picture's detection is done. */
    open fun onGlResourceInit() {}

    /** Called on the engine thread when the panel closes. */
    open fun onGlResourceRelease() {}

    open fun beforeAnimateIn() {}

    open fun afterAnimateIn() {}

    open fun beforeAnimateOut() {}

    /** Slides the view up from below the panel, then runs the action. */
    open fun animateIn(animationView: View?, action: () -> Unit) {
        if (animationView == null) {
            action()
            return
        }
        animationView.translationY = panelHeight.toFloat()
        animationView.animate().translationY(0f).setDuration(200).withEndAction { action() }.start()
    }

    /** Slides the view down out of the panel, then runs the action. */
    open fun animateOut(animationView: View?, action: () -> Unit) {
        if (animationView == null) {
            action()
            return
        }
        animationView.animate().translationY(panelHeight.toFloat()).setDuration(200).withEndAction { action() }.start()
    }
}
