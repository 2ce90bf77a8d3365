/*
 * Base view holder that, on construction, takes the activity-scoped NewHomeContentViewModel from
 * its context and registers itself as a lifecycle observer of that activity. Subclasses override
 * the empty hooks to react to start, resume, pause, stop and destroy. The context must be a
 * BaseActivity: any other type, or null, makes the cast in init throw.
 */
package com.beldalor.uuu

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import com.elrovio.util.ShowStateRange
import com.elrovio.widget.recyclerview.BaseViewHolder
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity

/**
 * Base module vewHolder
 * 每个模块都携带viewModel
 * */
abstract class BaseHomeModuleVH<T>(context: Context?, group: ViewGroup?, layoutId: Int) :
    BaseViewHolder<T>(context, group, layoutId), LifecycleObserver {

    val centerPositionKey = "CENTER_POSITION"

    /**
     * Resolved through ViewModelProviders.of(activity), so every holder in the same activity gets
     * the same instance.
     */
    val contentViewModel: NewHomeContentViewModel
    val activity: Activity

    init {
        val baseActivity = context as BaseActivity
        contentViewModel = ViewModelProviders.of(baseActivity).get(NewHomeContentViewModel::class.java)
        activity = context as Activity
        if (context is BaseActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * View's show state
     */
    @ShowStateRange
    fun getViewShowState(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val top = location[1]
        val buttom = location[1] + view.height
        // Ranks the view's vertical span on screen against HomeLayoutConfig.statusBarHeight: with
        // a bound of 60, span 10..40 gives 2, span -20..30 gives 1 and span -50..-5 gives 0.
        return if (top < 0 || buttom > HomeLayoutConfig.statusBarHeight) {
            if (buttom <= 0 || top >= HomeLayoutConfig.statusBarHeight) 0 else 1
        } else {
            2
        }
    }

    /**
     * 当所在module的ViewShowState发生改变的时候回调
     */
    open fun onModuleShowStateChange(@ShowStateRange viewShowState: Int) {}

    /**
     * 监听activity状态变化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onActivityStart() {
    }

    /**
     * These open hooks run when the activity reaches the matching lifecycle event, because init
     * added this holder as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onActivityResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onActivityPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onActivityStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
    }
}
