/*
 * Factory object; each invoke yields a new MediatorLiveData<MakeupWrapper>, with its own separate
 * set of added sources.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MediatorLiveData

/**@describe 彩妆下载状态改变事件*/
internal object DownloadStateChangeEventFactory : () -> MediatorLiveData<MakeupWrapper>{
    override fun invoke() = MediatorLiveData<MakeupWrapper>()
}
