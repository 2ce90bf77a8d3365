/*
 * Gives typed access to the five views of the fragment_look layout: a root FrameLayout, a
 * LinearLayout, a RecyclerView and two TextViews. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Each overload
 * defaults the binding component from DataBindingUtil when none is given.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentLookBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so only their order here keeps them apart; swapping
     * the arguments still compiles.
     */
    protected FragmentLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameRoot, LinearLayout linearLayout, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false leaves it unattached, with root used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_look, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentLookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_look, null, false, component);
    }

    public static FragmentLookBinding bind(@NonNull View view) {
        // view should be the root of an inflated fragment_look layout; this wraps it instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLookBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLookBinding)bind(component, view, R.layout.fragment_look);
    }
}
