/*
 * Factory object; each invoke yields a new MutableLiveData<Boolean> whose value reads null until
 * set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 通知是否需要重置彩妆事件*/
internal object IsNeedResetEventFactory : () -> MutableLiveData<Boolean>{
    override fun invoke() = MutableLiveData<Boolean>()
}
