/*
 * Shows or hides itself depending on whether AutoManualViewModel's mode equals isManualPanel, so a
 * manual panel and an auto panel can swap as the mode changes. The first delivered value sets
 * visibility at once. Later values slide the panel in from 20dp below, or out to 20dp below, over
 * 200ms. HideAnimatorListener hides the panel when the exit animation ends.
 */
package com.beldalor.hfghfghfghfghfg.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.elrovio.util.ViewUtils
import com.renvozo.library.util.display.DensityUtils

class AutoManualPanelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ComponentView(context, attrs, defStyleAttr) {

    var isManualPanel = false

    private var isInitialed = false

    private lateinit var viewModel: AutoManualComponent.AutoManualViewModel

    override fun onInitOwner(storeOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {
        viewModel = obtainViewModel(AutoManualComponent.AutoManualViewModel::class.java)
        // Observation starts on a later pass of the view's message queue. LiveData then delivers
        // the latest mode, which is applied without animation.
        post {
            viewModel.modeLiveData.observe(lifecycleOwner, Observer {
                if (it != isManualPanel) {
                    if (!isInitialed) {
                        ViewUtils.hide(this)
                    } else {
                        hidePanel(this)
                    }
                } else {
                    if (!isInitialed) {
                        ViewUtils.show(this)
                    } else {
                        showPanel(this)
                    }
                }
                isInitialed = true
            })
        }
    }

    /**
     *  从下向上滑入
     */
    fun showPanel(view: View = this) {
        ViewUtils.show(view)
        view.alpha = 0F
        view.translationY = DensityUtils.dpToPxFloat(20F)
        // The view's animator keeps its listener across animate() calls. Clearing the listener
        // first stops a pending HideAnimatorListener from hiding the view when the cancelled hide
        // or this show ends.
        view.animate().setListener(null).cancel()
        view.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setDuration(200L).start()
    }

    /**
     *  从上向下滑出
     */
    fun hidePanel(view: View = this) {
        view.animate().setListener(null).cancel()
        view.animate()
            .setListener(HideAnimatorListener(view))
            .setInterpolator(AccelerateDecelerateInterpolator())
            .translationY(DensityUtils.dpToPxFloat(20F))
            .alpha(0f)
            .setDuration(200L).start()

    }

}
