/*
 * Holds which effect tab and which suspend panel are on screen, as two LiveData events that views
 * observe. show and showSuspend post a new value only when it is not the same instance as the
 * current one. show also records the previous non-null tab, so showLast can restore it, or open
 * Look when there is none. The isShow queries compare against the current value. addSpm registers
 * a page with ModuleRegistry under an id chosen by the tab's tag.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvilin.rary.aloci.spm.ModuleRegistry
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.suspend.EffectSuspendFunction

class EffectFunctionViewModel(application: Application) : AndroidViewModel(application) {
    val effectFunctionChangeEvent: MutableLiveData<EffectFunction?> by lazy { MutableLiveData<EffectFunction?>() }

    

    val effectSuspendFunctionChangeEvent: MutableLiveData<EffectSuspendFunction?> by lazy { MutableLiveData<EffectSuspendFunction?>() }

    /**
     * Last non-null tab that show replaced; nothing here resets it to null.
     */
    private var lastFunction: EffectFunction? = null

    

    private var lastSuspendFunction: EffectSuspendFunction? = null

    /**
     * Reads the value that has already been dispatched; a change still pending from postValue is
     * not seen yet.
     */
    fun isShowSuspend(function: EffectSuspendFunction?): Boolean {
        return effectSuspendFunctionChangeEvent.value == function
    }

    fun showSuspend(function: EffectSuspendFunction?) {
        lastSuspendFunction = effectSuspendFunctionChangeEvent.value
        if (lastSuspendFunction === function){
            return
        }

        effectSuspendFunctionChangeEvent.postValue(function)
    }
  

    fun isShow(effectFunction: EffectFunction): Boolean {
        return effectFunctionChangeEvent.value == effectFunction
    }

    fun isShowBeauty(): Boolean {
       return isShow(EffectFunction.Beauty)
    }

    fun isShowFilter(): Boolean {
        return isShow(EffectFunction.Filter)
    }

    fun isShowLook(): Boolean {
       return isShow(EffectFunction.Look)
    }

    fun isShowMakeup(): Boolean {
       return isShow(EffectFunction.Makeup)
    }

    fun showLast() {
        show(lastFunction ?: EffectFunction.Look)
    }

    /**
     * Passing null hides the tab but keeps it in lastFunction. For example, with Beauty shown,
     * show(null) stores Beauty, and showLast() then posts Beauty again.
     */
    fun show(function: EffectFunction?) {
        val value = effectFunctionChangeEvent.value
        if (value != null) {
            lastFunction = value
        }

        // Enum entries are singletons, so this identity check means the same tab; repeating a tab
        // posts nothing.
        if (value === function) {
            return
        }

        // postValue dispatches later on the main thread. Until then, value keeps the old tab, so a
        // second call made before dispatch compares against that old value.
        effectFunctionChangeEvent.postValue(function)
    }

    fun addSpm(any: Any?, function: EffectFunction?) {
        if (any == null || function == null) {
            return
        }
        val moduleEntry = ModuleEntry()
        moduleEntry.setPageName(any.javaClass.simpleName)
        moduleEntry.setPage(any)
        val functionName = function.tag
        // Each of the four tags maps to its own statistics id, from 1001_00_01 for Look to
        // 1001_00_04 for Filter.
        if (EffectFunction.Beauty.tag == functionName) {
            moduleEntry.setSpmId("1001_00_02")
        } else if (EffectFunction.Makeup.tag == functionName) {
            moduleEntry.setSpmId("1001_00_03")
        } else if (EffectFunction.Filter.tag == functionName) {
            moduleEntry.setSpmId("1001_00_04")
        } else if (EffectFunction.Look.tag == functionName) {
            moduleEntry.setSpmId("1001_00_01")
        }
        ModuleRegistry.getInstance().register(moduleEntry)
    }



  

    /** The tab shown (same event as effectFunctionChangeEvent). */
    val effectFunctionEvent: MutableLiveData<EffectFunction?>
        get() = effectFunctionChangeEvent

    /** The suspend panel shown (same event as effectSuspendFunctionChangeEvent). */
    val suspendFunctionEvent: MutableLiveData<EffectSuspendFunction?>
        get() = effectSuspendFunctionChangeEvent

    fun setEffectFunction(function: EffectFunction?) = show(function)

    fun setSuspendFunction(function: EffectSuspendFunction?) = showSuspend(function)

    /** A tab's page came on screen: it is registered for the page statistics. */
    fun onSubFragmentShow(fragment: Any, function: EffectFunction?) = addSpm(fragment, function)

    /** The filter categories closed: the filter's suspend panel goes with them. */
    fun onFilterCategoryHide() {
        // Only the Filter panel is cleared; any other suspend panel stays open.
        if (effectSuspendFunctionChangeEvent.value == EffectSuspendFunction.Filter) {
            showSuspend(null)
        }
    }
}
