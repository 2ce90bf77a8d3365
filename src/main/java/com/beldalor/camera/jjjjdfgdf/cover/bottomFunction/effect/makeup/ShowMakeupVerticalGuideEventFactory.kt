/*
 * Factory object; each invoke yields a new MutableLiveData<Boolean> whose value reads null until
 * first set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 显示竖屏彩妆提示事件*/
internal object ShowMakeupVerticalGuideEventFactory : () -> MutableLiveData<Boolean>{
    override fun invoke() = MutableLiveData<Boolean>()
}
