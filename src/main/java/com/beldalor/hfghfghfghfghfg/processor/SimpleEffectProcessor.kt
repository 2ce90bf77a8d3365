package com.beldalor.hfghfghfghfghfg.processor

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.beldalor.easyeditor.utils.opengl.FBOEntity
import com.beldalor.easyeditor.utils.opengl.FBOUtil
import com.elrovio.camera.newrender.renderproxy.RenderProxy

/**
 * An effect drawn with GL on the panel's engine thread: the picture goes into the input framebuffer,
 * render() draws the output framebuffer (by default through the render proxy), and the output is the
 * result. The output starts as the picture, so a render that draws only with GL (the food filter's mix)
 * passes it through, as the renderer stand-in does.
 */
open class SimpleEffectProcessor<P : RenderProxy>(private val renderProxy: P) : EffectProcessor() {

    /** The picture being processed. */
    class SourceImage(private val bitmap: Bitmap) {
        fun getBitmap(): Bitmap = bitmap
    }

    private var inputFbo: FBOEntity? = null
    private var outputFbo: FBOEntity? = null
    private var sourceImage: SourceImage? = null
    private var glReady = false

    fun getRenderProxy(): P = renderProxy

    fun getInputFbo(): FBOEntity = inputFbo ?: throw IllegalStateException("no picture yet")

    fun getOutputFbo(): FBOEntity = outputFbo ?: throw IllegalStateException("no picture yet")

    fun getSourceImage(): SourceImage = sourceImage ?: throw IllegalStateException("no picture yet")

    /** Asks for the last picture to be drawn again. */
    fun setNeedRenderLastFrame() {
        requestRender()
    }

    open fun onGlResourceInit() {}

    open fun onGlResourceRelease() {
        inputFbo?.release()
        outputFbo?.release()
        inputFbo = null
        outputFbo = null
    }

    open fun render(disFBO: FBOEntity) {
        renderProxy.render(getInputFbo(), disFBO)
    }

    @WorkerThread
    override fun process(picture: Bitmap): Bitmap {
        if (!glReady) {
            onGlResourceInit()
            glReady = true
        }
        val input = inputFbo
        if (input == null || input.width != picture.width || input.height != picture.height) {
            inputFbo?.release()
            outputFbo?.release()
            inputFbo = FBOEntity(picture.width, picture.height).create()
            outputFbo = FBOEntity(picture.width, picture.height).create()
        }
        sourceImage = SourceImage(picture)
        FBOUtil.loadBitmap(picture, inputFbo)
        FBOUtil.loadBitmap(picture, outputFbo)
        render(getOutputFbo())
        return FBOUtil.readBitmap(getOutputFbo())
    }

    override fun release() {
        queueEvent {
            if (glReady) onGlResourceRelease()
            glReady = false
        }
    }
}
