/*
 * Factory object whose invoke builds a new, empty GestureLiveData of SparseArray<MakeupWrapper> on
 * every call, never a shared holder.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup

import android.util.SparseArray
import com.beldalor.camera.jjjjdfgdf.cover.GestureLiveData

/**@describe 通知应用某个彩妆某个颜色事件*/
internal object ApplyMakeupColorEventFactory : () -> GestureLiveData<SparseArray<MakeupWrapper>> {
    override fun invoke() = GestureLiveData<SparseArray<MakeupWrapper>>()
}
