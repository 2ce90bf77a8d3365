package com.elrovio.camera.newrender.renderproxy

import com.beldalor.easyeditor.utils.opengl.FBOEntity
import com.beldalor.easyeditor.utils.opengl.FBOUtil
import com.renvozo.core.effect.MTEffectRenderer

/** Hands the picture of a framebuffer to the effect renderer and puts its result into another; on the GL thread. */
abstract class RenderProxy {

    val renderer = MTEffectRenderer()

    open fun render(input: FBOEntity, output: FBOEntity) {
        val picture = FBOUtil.readBitmap(input)
        FBOUtil.loadBitmap(renderer.render(picture), output)
    }
}
