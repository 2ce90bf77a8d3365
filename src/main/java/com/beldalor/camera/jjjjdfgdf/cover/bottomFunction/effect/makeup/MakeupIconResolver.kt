package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

/** The picture a makeup cell shows. */
object MakeupIconResolver {
    @JvmStatic
    fun resolve(wrapper: MakeupWrapper): String? = MakeupHelper.UrlResolver.resolve(wrapper)
}
