/*
 * Turns tip and toggle requests from the camera UI into LiveData values that views observe. Each
 * show method skips null input, sets the display options on its FloatTipsLiveData, then publishes.
 * On the main thread it assigns the value directly, so observers get it at once. On other threads
 * it uses postValue, which delivers on the main thread later. The MainCameraComponent callbacks
 * always post.
 */
package com.beldalor.camera.jjjjdfgdf.cover.tips

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvilin.palte.bean.Filter
import com.elrovio.camera.mvp.base.MainCameraComponent
import com.elrovio.util.DelayUtils
import com.beldalor.camera.jjjjdfgdf.cover.FloatTipsLiveData

class TipsViewModel(application: Application) : AndroidViewModel(application), MainCameraComponent {

    /**
     * Each stream is created on first access; the pair holds the tip text and its duration in
     * milliseconds.
     */
    val tipsEvent by lazy {
        MutableLiveData<Pair<String, Long>>()
    }

    val showOrDismissUndoPaintEvent by lazy {
        MutableLiveData<Boolean>()
    }

    val showArCoreTipsEvent by lazy {
        MutableLiveData<Int>()
    }

    val floatingTipsEvent by lazy {
        FloatTipsLiveData<String>()
    }

    val multiFloatingTipsEvent by lazy {
        FloatTipsLiveData<Pair<String, String>>()
    }

    val filterTipsEvent by lazy {
        FloatTipsLiveData<Pair<Filter, String>>()
    }

    val makeupTipsEvent by lazy {
        FloatTipsLiveData<Pair<String, String>>()
    }

    /**
     * If several posts arrive before the main thread runs, LiveData delivers only the last one.
     */
    fun showTips(tips: String, duration: Long = 800) {
        if (DelayUtils.isMainThread()) {
            tipsEvent.value = Pair(tips, duration)
        } else {
            tipsEvent.postValue(Pair(tips, duration))
        }
    }

    /**
     * A null tip publishes nothing and leaves delayMillis and flagged unchanged.
     */
    fun showFloatingTips(tips: String?, duration: Long = 800, isLeftToRight: Boolean = true) {
        tips?.let {
            floatingTipsEvent.delayMillis = duration
            floatingTipsEvent.flagged = isLeftToRight
            if (DelayUtils.isMainThread()) {
                floatingTipsEvent.value = tips
            } else {
                floatingTipsEvent.postValue(tips)
            }
        }
    }

    fun showMultiFloatingTips(tips: String?, multiTips: String, duration: Long = 800, isLeftToRight: Boolean = true) {
        tips?.let {
            multiFloatingTipsEvent.delayMillis = duration
            multiFloatingTipsEvent.flagged = isLeftToRight
            if (DelayUtils.isMainThread()) {
                multiFloatingTipsEvent.value = Pair(tips, multiTips)
            } else {
                multiFloatingTipsEvent.postValue(Pair(tips, multiTips))
            }
        }
    }

    fun showFilterFloatingTips(filter: Filter?, categoryName: String?, duration: Long = 2000, isLeftToRight: Boolean = true) {
        if (filter == null || categoryName == null) {
            return
        }
        // A filterId of 0 publishes nothing, and -17111 publishes empty text. Any other id gets
        // the wrapped category, so "Film" becomes "- Film -".
        if (filter.filterId == 0) {
            return
        }
        val text = if (filter.filterId == -17111) {
            ""
        } else {
            "- $categoryName -"
        }

        filterTipsEvent.delayMillis = duration
        filterTipsEvent.flagged = isLeftToRight

        if (DelayUtils.isMainThread()) {
            filterTipsEvent.value = Pair(filter, text)
        } else {
            filterTipsEvent.postValue(Pair(filter, text))
        }
    }

    /**
     * This method takes no duration, so delayMillis keeps its last value, and a null color is sent
     * as "".
     */
    fun showMakeupFloatingTips(tips: String?, color: String?, isLeftToRight: Boolean = true) {
        tips ?: return

        makeupTipsEvent.flagged = isLeftToRight
        if (DelayUtils.isMainThread()) {
            makeupTipsEvent.value = Pair(tips, color ?: "")
        } else {
            makeupTipsEvent.postValue(Pair(tips, color ?: ""))
        }
    }

    /**
     * This posts even on the main thread, so delivery waits for a later pass of the main loop.
     */
    override fun showOrDismissPainUndoButton(isShow: Boolean) {
        showOrDismissUndoPaintEvent.postValue(isShow)
    }

    override fun showArCoreTips(tipsType: Int) {
        showArCoreTipsEvent.postValue(tipsType)
    }

    override fun onArCoreOutputFpsUpdate(fps: Int) {}
}
