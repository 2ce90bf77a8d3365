/*
 * Factory object; each invoke yields a new MutableLiveData<MakeupWrapper> whose value reads null
 * until first set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 通知选择某个子项事件*/
internal object SelectChildEventFactory: () -> MutableLiveData<MakeupWrapper>{
    override fun invoke() = MutableLiveData<MakeupWrapper>()
}
