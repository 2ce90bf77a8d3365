/*
 * Factory object; each invoke yields a new MutableLiveData of List<MakeupGroup>, holding no list
 * until set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 通知彩妆数据改变事件*/
internal object DataEventFactory : () -> MutableLiveData<List<MakeupGroup>>{
    override fun invoke() = MutableLiveData<List<MakeupGroup>>()
}
