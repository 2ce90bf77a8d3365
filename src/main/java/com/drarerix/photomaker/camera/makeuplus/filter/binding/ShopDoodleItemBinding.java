/*
 * Maps the seven views of the item_shop_doodle layout: a cover, a premium icon, a loading view, a
 * round avatar, a badge, a download button and a try button. These become public final fields that
 * a list cell can update directly. The static inflate and bind methods either create that layout
 * or wrap an existing view. The overloads without a component add the default data binding
 * component, and every path ends in inflateInternal or the base bind with
 * R.layout.item_shop_doodle.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ShopDoodleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView premiumIcon;

    /**
     * Typed only as View, so callers cannot use methods of a more specific widget class without a
     * cast.
     */
    @NonNull
    public final View downloadLoading;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView downloadBtn;

    @NonNull
    public final TextView tryBtn;

    /**
     * Four parameters are ImageView: cover, premiumIcon, badgeImage and downloadBtn. Reordering them
     * still compiles but wires the fields to the wrong views.
     */
    protected ShopDoodleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView premiumIcon, View downloadLoading, CircleImageView avatar,
            ImageView badgeImage, ImageView downloadBtn, TextView tryBtn) {
        // The base class keeps only the component, the root and the local field count; the
        // remaining views are stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.premiumIcon = premiumIcon;
        this.downloadLoading = downloadLoading;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.downloadBtn = downloadBtn;
        this.tryBtn = tryBtn;
    }

    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot false, the parent is still used to build the
        // root's layout params.
        return ViewDataBinding.<ShopDoodleItemBinding>inflateInternal(inflater, R.layout.item_shop_doodle, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent leaves the root detached, so the caller places it later, for example
        // in a list cell.
        return ViewDataBinding.<ShopDoodleItemBinding>inflateInternal(inflater, R.layout.item_shop_doodle, null, false, component);
    }

    public static ShopDoodleItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDoodleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects binding this view to produce this class.
        return (ShopDoodleItemBinding)bind(component, view, R.layout.item_shop_doodle);
    }
}
