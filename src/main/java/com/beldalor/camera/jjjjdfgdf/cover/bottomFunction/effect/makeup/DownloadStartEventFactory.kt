/*
 * Factory object; each invoke yields a new MutableLiveData<MakeupWrapper>, empty until a caller
 * sets it.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MutableLiveData

/**@describe 彩妆开始下载事件*/
internal object DownloadStartEventFactory : () -> MutableLiveData<MakeupWrapper>{
    override fun invoke() = MutableLiveData<MakeupWrapper>()
}
