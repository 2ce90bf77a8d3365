/*
 * Gives typed access to a FrameLayout container and an ImageView in the item_home_banner_module
 * layout, without any bindable variable. Each public factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil's default one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemHomeBannerModuleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;

    protected ItemHomeBannerModuleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }

    @NonNull
    public static ItemHomeBannerModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root immediately; when root
        // is not null it supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBannerModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemHomeBannerModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_module, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemHomeBannerModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBannerModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The cast assumes the binding created for this layout id is an
        // ItemHomeBannerModuleBinding; any other type throws ClassCastException.
        return (ItemHomeBannerModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_module, null, false, _bindingComponent);
    }

    public static ItemHomeBannerModuleBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_home_banner_module instead of inflating a fresh
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerModuleBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemHomeBannerModuleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_home_banner_module);
    }
}
