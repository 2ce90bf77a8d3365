/*
 * Factory object; each invoke yields a new MutableLiveData<MakeupAlphaChangeEvent> holding no
 * value until a caller sets one.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 通知改变应用中彩妆透明度*/
internal object ChangeMakeupAlphaEventFactory : () -> MutableLiveData<MakeupAlphaChangeEvent>{
    override fun invoke() = MutableLiveData<MakeupAlphaChangeEvent>()
}
