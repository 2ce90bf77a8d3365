/*
 * Gives typed access to the two views of the item_filter_page layout, a horizontal nested-scroll
 * container and a page recycler. It also provides the static entry points that create or attach
 * the binding. Every inflate overload ends in inflateInternal with R.layout.item_filter_page, and
 * both bind overloads end in the base bind with the same layout id. When no component is passed,
 * the default data binding component is used.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.FilterPageRecyclerView;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.NestedScrollHorizontalLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FilterPageItemBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollHorizontalLayout scrollLayout;

    @NonNull
    public final FilterPageRecyclerView pageRecycler;

    /**
     * The subclass passes the already resolved views in this order; the base class receives only
     * the root and the local field count.
     */
    protected FilterPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollHorizontalLayout scrollLayout, FilterPageRecyclerView pageRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollLayout = scrollLayout;
        this.pageRecycler = pageRecycler;
    }

    @NonNull
    public static FilterPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterPageItemBinding>inflateInternal(inflater, R.layout.item_filter_page, root, attachToRoot, component);
    }

    @NonNull
    public static FilterPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the next overload inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root has no parent and no parent
        // layout params.
        return ViewDataBinding.<FilterPageItemBinding>inflateInternal(inflater, R.layout.item_filter_page, null, false, component);
    }

    public static FilterPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterPageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view's layout to bind to this class.
        return (FilterPageItemBinding)bind(component, view, R.layout.item_filter_page);
    }
}
