/*
 * Factory object; each invoke yields a new MutableLiveData<Boolean>, null rather than false until
 * set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 显示彩妆气泡引导事件*/
internal object ShowMakeupBubbleGuideEventFactory : () -> MutableLiveData<Boolean>{
    override fun invoke() = MutableLiveData<Boolean>()
}
