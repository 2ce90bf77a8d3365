/*
 * Factory object; each invoke yields a new MediatorLiveData<MakeupWrapper>, so sources added to
 * one stay with it.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import androidx.lifecycle.MediatorLiveData

/**@describe 通知自动应用此彩妆事件*/
internal object AutoApplyEventFactory : () -> MediatorLiveData<MakeupWrapper>{
    override fun invoke() = MediatorLiveData<MakeupWrapper>()
}
