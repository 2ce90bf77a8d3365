/*
 * Factory object; each invoke yields a new MutableLiveData<MakeupWrapper> whose value reads null
 * until first set.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 彩妆下载失败事件*/
internal object DownloadErrorEventFactory : () -> MutableLiveData<MakeupWrapper> {
    override fun invoke() = MutableLiveData<MakeupWrapper>()
}
