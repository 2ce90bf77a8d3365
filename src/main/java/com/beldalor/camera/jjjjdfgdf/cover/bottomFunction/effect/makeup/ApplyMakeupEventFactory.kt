/*
 * Factory object; every invoke returns a new GestureLiveData of SparseArray<MakeupWrapper> with no
 * value set, one per caller.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.util.SparseArray
import com.beldalor.camera.jjjjdfgdf.cover.GestureLiveData

/**@describe 通知应用彩妆事件
 * <idx, makeup> */
internal object ApplyMakeupEventFactory : () -> GestureLiveData<SparseArray<MakeupWrapper>>{
    override fun invoke() = GestureLiveData<SparseArray<MakeupWrapper>>()
}
