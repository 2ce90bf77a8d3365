/*
 * Applies a chosen Filter to the edited image, through the render proxy for ordinary filters, or
 * for food filters by running the native FoodFilterProcess on a copy of the source bitmap.
 * applyFilter records the filter and queues the food work that fills foodFbo. render then either
 * blends the input texture with foodFbo through MixProgressProgram or defers to the base render.
 * loadingEvent turns true when food work is queued and false after a food frame is drawn.
 */
package com.beldalor.hfghfghfghfghfg.processor

import android.graphics.Bitmap
import android.opengl.GLES20
import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.Filter
import com.elrovio.camera.fastcapture.nativecontroller.FoodFilterProcess
import com.elrovio.camera.filter.FilterIdMapper
import com.elrovio.camera.newrender.renderproxy.FilterRenderProxy
import com.elrovio.util.DelayUtils
import com.beldalor.easyeditor.utils.opengl.FBOEntity
import com.beldalor.easyeditor.utils.opengl.FBOUtil
import com.beldalor.hfghfghfghfghfg.effect.FilterResult
import com.beldalor.hfghfghfghfghfg.shader.MixProgressProgram

class FilterProcessor(filterRenderProxy : FilterRenderProxy, val filterResult :FilterResult): SimpleEffectProcessor<FilterRenderProxy>(filterRenderProxy) {

    var filter :Filter? = null

    /**
     * 食物滤镜渲染的FBO
     */
    var foodFbo:FBOEntity? = null

    private val mixProgressProgram = MixProgressProgram()

    val loadingEvent:MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val foodFilterProcessor :FoodFilterProcess by lazy {
        return@lazy FoodFilterProcess()
    }

    private fun foodFilterMixAlphaRender() {
        val filter = filter ?: return
        val foodFbo = foodFbo ?: return
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, getOutputFbo().fboId)
        GLES20.glViewport(0, 0, getOutputFbo().width, getOutputFbo().height)
        // The blend weight is alphaInBeauty scaled to 0..1, so a value of 60 gives 0.6.
        mixProgressProgram.draw(getInputFbo().textureId, foodFbo.textureId, filter.alphaInBeauty / 100f)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    fun applyFilter(filter: Filter?) {
        this.filter = filter
        filterResult.updateFilter(filter)
        // The previous food FBO is released through queueEvent, with the rest of the render-side
        // work, rather than on the calling thread.
        foodFbo?.let { finalFbo ->
            queueEvent { finalFbo.release() }
        }
        filter ?: run {
            getRenderProxy().applyFilter(null,0)
            setNeedRenderLastFrame()
            return
        }
        val foodFilter:Filter? = if (filter.isFoodFilter) filter else null
        foodFilter ?: run {
            getRenderProxy().applyFilter(filter, filter.alphaInBeauty)
            setNeedRenderLastFrame()
            return
        }
        //先显示加载状态，再排队应用食物滤镜
        DelayUtils.runOnUiThread { loadingEvent.value = true }
        queueEvent {
            // The copy takes its size from the input FBO; the processed bitmap then overwrites its
            // content, and the next render pass blends it.
            foodFbo = FBOUtil.copyFbo(getInputFbo())
            val bitmap = Bitmap.createBitmap(getSourceImage().getBitmap())
            foodFilterProcessor.process(bitmap,FilterIdMapper.map(foodFilter.filterId),foodFilter.filterId)
            FBOUtil.loadBitmap(bitmap,foodFbo)
        }
        setNeedRenderLastFrame()
    }

    override fun onGlResourceInit() {
        super.onGlResourceInit()
        mixProgressProgram.create()
    }

    override fun onGlResourceRelease() {
        super.onGlResourceRelease()
        foodFbo?.release()
        mixProgressProgram.release()
    }

    override fun render(disFBO: FBOEntity) {
        filter ?: run {
            super.render(disFBO)
            return
        }
        // Null and non-food filters are drawn by the proxy through the base render, so only food
        // filters reach the mix pass.
        filter?.takeIf { it.isFoodFilter }?:run {
            super.render(disFBO)
            return
        }
        foodFilterMixAlphaRender()
        DelayUtils.runOnUiThread { loadingEvent.value = false }
    }

    /**
     * 部分滤镜需要单独处理透明度
     */
    fun setFilterAlpha(filter: Filter?,alpha : Int) {
        filter ?: run {
            setNeedRenderLastFrame()
            return
        }
        // For food filters the alpha argument is ignored; the mix pass reads filter.alphaInBeauty
        // instead.
        filter.takeIf { it.isFoodFilter }?.run {
            setNeedRenderLastFrame()
            return
        }
        // A needNewMode value of 1 sends the alpha to setNewModeAlpha; any other value sends it to
        // setAlpha.
        if (filter.needNewMode == 1){
            getRenderProxy().setNewModeAlpha(alpha)
        }else{
            getRenderProxy().setAlpha(alpha)
        }
        setNeedRenderLastFrame()
    }

}
