package com.beldalor.hfghfghfghfghfg.component

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Base of the studio's panel components: a view that takes its state from a ViewModel of the page
 * that holds it, so components of one page with the same ViewModel class share it.
 */
abstract class ComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var storeOwner: ViewModelStoreOwner? = null

    fun initOwner(storeOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {
        this.storeOwner = storeOwner
        onInitOwner(storeOwner, lifecycleOwner)
    }

    open fun onInitOwner(storeOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {}

    fun <T : ViewModel> obtainViewModel(clazz: Class<T>): T {
        val owner = storeOwner ?: throw IllegalStateException("initOwner was not called")
        val app = context.applicationContext as Application
        return ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(clazz)
    }
}
