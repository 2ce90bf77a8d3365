/*
 * Factory object; each invoke yields a new MutableLiveData<MakeupWrapper> whose value reads null
 * until first set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 彩妆下载成功事件*/
internal object DownloadSuccessEventFactory : () -> MutableLiveData<MakeupWrapper>{
    override fun invoke() = MutableLiveData<MakeupWrapper>()
}
