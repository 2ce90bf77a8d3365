/*
 * Gives typed access to a RelativeLayout field named root and a TextView label in the
 * item_studio_remold_tab layout, with no bindable variable. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id, and the
 * ones without a component argument pass DataBindingUtil's default.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemStudioRemoldTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    /**
     * Shares its name with the root parameter of the inflate methods, but in those static methods
     * root means the parent ViewGroup, not this view.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Takes root before label, the reverse of the field declarations.
     */
    protected ItemStudioRemoldTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout root, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
    }

    @NonNull
    public static ItemStudioRemoldTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the parent container passed through to inflation, not the field of the same
        // name.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudioRemoldTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemStudioRemoldTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_studio_remold_tab, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemStudioRemoldTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudioRemoldTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemStudioRemoldTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_studio_remold_tab, null, false, _bindingComponent);
    }

    public static ItemStudioRemoldTabBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_studio_remold_tab rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudioRemoldTabBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemStudioRemoldTabBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_studio_remold_tab);
    }
}
