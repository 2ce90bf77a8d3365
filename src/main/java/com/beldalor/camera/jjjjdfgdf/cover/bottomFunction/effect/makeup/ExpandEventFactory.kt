/*
 * Factory object; each invoke yields a new GestureLiveData<MakeupGroup>, so no two callers share
 * one holder.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import com.beldalor.camera.jjjjdfgdf.cover.GestureLiveData

/**@describe 通知彩妆分组展开收起事件*/
internal object ExpandEventFactory : () -> GestureLiveData<MakeupGroup>{
    override fun invoke() = GestureLiveData<MakeupGroup>()
}
