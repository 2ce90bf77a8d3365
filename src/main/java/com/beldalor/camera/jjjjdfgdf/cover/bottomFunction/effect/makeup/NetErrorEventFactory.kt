/*
 * Factory object; each invoke yields a new MutableLiveData<Boolean>, null rather than false until
 * set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 网络错误提示事件*/
internal object NetErrorEventFactory : () -> MutableLiveData<Boolean>{
    override fun invoke() = MutableLiveData<Boolean>()
}
