package com.beldalor.camera.cover.bottomFunction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The bottom area of the camera screen: which panel it shows and how tall it is. The height is
 * set by the screen's layout; panels size themselves to it.
 */
class BottomFunctionViewModel : ViewModel() {

    /** The bottom area's height in pixels. */
    class BottomSizeParam(val height: Int)

    /** Sizes of the bottom bar, for covers placed above it. */
    class BottomLayoutInfo {
        var bottomBarHeight: Int = 0
    }

    val bottomSizeEvent = MutableLiveData<BottomSizeParam>()
    val bottomLayoutInfo = BottomLayoutInfo()
    val bottomFunctionEvent = MutableLiveData<BottomFunction?>()
    private val bottomHeight = MutableLiveData<Int>()

    fun sizeLiveData(): LiveData<BottomSizeParam> = bottomSizeEvent

    fun getBottomHeight(): LiveData<Int> = bottomHeight

    /** Sets the bottom area's height; every size listener hears of it. */
    fun setBottomHeight(height: Int) {
        bottomLayoutInfo.bottomBarHeight = height
        bottomHeight.value = height
        bottomSizeEvent.value = BottomSizeParam(height)
    }

    fun showBottomFunction(function: BottomFunction) {
        bottomFunctionEvent.value = function
    }
}
