/*
 * Adds BaseFragment subclasses to a FragmentActivity container and later removes them, each keyed
 * by its class's simple name. Every show variant records a weak reference to the hosting activity
 * under that name, builds the fragment reflectively and commits it synchronously as a tagged add.
 * remove looks up the same name to find both the activity and the tagged fragment. Failures during
 * show are swallowed and reported as null, and a single lazily created instance is shared through
 * getInstance.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop

import android.view.View
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import com.drarerix.photomaker.camera.makeuplus.filter.R
import com.drarerix.photomaker.camera.makeuplus.filter.fragment.BaseFragment
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class FragmentBuilder {


    /**
     * Maps each fragment class's simple name to the activity that last showed it; a repeated show
     * overwrites the entry, and the weak reference does not keep the activity alive.
     */
    private val hashMap = HashMap<String, WeakReference<FragmentActivity>>(8)

    /**
     *
     * @param container View
     * @param fragmentClass Class<T>
     * @return T?
     */
    fun <T : BaseFragment> show(container: View, fragmentClass: Class<T>): T? {
        try {
            // A context that is not a FragmentActivity throws ClassCastException here, which the
            // catch turns into a null result.
            val ctx = container.context as FragmentActivity
            hashMap[fragmentClass.simpleName] = WeakReference(ctx)
            // Needs an accessible no-argument constructor; if there is none, the reflective call
            // throws and show returns null.
            val createFragment: T = fragmentClass.newInstance()
            // The synchronous commit means the returned fragment is already added when show
            // returns, and allowing state loss lets it run even after the activity's state is
            // saved.
            ctx.supportFragmentManager.beginTransaction()
                .add(container.id, createFragment, fragmentClass.simpleName).setCustomAnimations(
                    R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down
                ).show(createFragment).commitNowAllowingStateLoss()
            return createFragment
        } catch (ex: Exception) {
            return null
        }
    }

    fun <T : BaseFragment> show(container: View, fragmentClass: Class<T>, params: Bundle): T? {
        try {
            val ctx = container.context as FragmentActivity
            hashMap[fragmentClass.simpleName] = WeakReference(ctx)
            val createFragment: T = fragmentClass.newInstance()
            // Arguments are set before the commit, so the fragment can read them from its first
            // lifecycle callback.
            createFragment.arguments = params
            ctx.supportFragmentManager.beginTransaction()
                .add(container.id, createFragment, fragmentClass.simpleName).setCustomAnimations(
                    R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down
                ).show(createFragment).commitNowAllowingStateLoss()
            return createFragment
        } catch (ex: Exception) {
            return null
        }
    }

    fun <T : BaseFragment> show(ctx: FragmentActivity, containerId: Int, fragmentClass: Class<T>): T? {
        try {
            hashMap[fragmentClass.simpleName] = WeakReference(ctx)
            val createFragment: T = fragmentClass.newInstance()
            ctx.supportFragmentManager.beginTransaction()
                .add(containerId, createFragment, fragmentClass.simpleName).setCustomAnimations(
                    R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down
                ).show(createFragment).commitNowAllowingStateLoss()
            return createFragment
        } catch (ex: Exception) {
            return null
        }
    }


    fun <T : BaseFragment> remove(fragmentClass: Class<T>): Boolean {
        // The key is only the simple name, so two classes sharing a simple name share one entry
        // and one fragment tag.
        val weakReference: WeakReference<FragmentActivity>? = hashMap[fragmentClass.simpleName]
        val activity = weakReference?.get()
        // If the activity was collected or is finishing, no transaction runs, but the entry is
        // still cleared below and false is returned.
        if (activity != null && !activity.isFinishing) {
            val findFragmentByTag = activity.supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)
            if (findFragmentByTag != null) {
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.beauty_bottom_menu_up,
                        R.anim.beauty_bottom_menu_down
                    )
                    .remove(findFragmentByTag).commitNowAllowingStateLoss()
                hashMap.remove(fragmentClass.simpleName)
                return true
            }
        }
        hashMap.remove(fragmentClass.simpleName)
        return false
    }

    companion object {
        private val TAG: String = "FragmentBuilder"

        /**
         * SYNCHRONIZED mode gives every thread the same instance.
         */
        private val lazyInstance: Lazy<FragmentBuilder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FragmentBuilder() }
        fun getInstance(): FragmentBuilder {
            return lazyInstance.value
        }
    }
}
