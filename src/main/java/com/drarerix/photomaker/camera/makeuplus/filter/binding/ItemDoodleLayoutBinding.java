/*
 * Exposes the seven views of the item_doodle_layout layout as final fields, among them an
 * IconFrontView, three ImageViews, a CircleImageView and a RotateLoadingView. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * one that already exists. Each overload uses DataBindingUtil's default component when none is
 * passed.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemDoodleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final IconFrontView iconFrontView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final CircleImageView circleImage;

    @NonNull
    public final RotateLoadingView loadingView;

    @NonNull
    public final View divider;

    /**
     * firstImage, secondImage and thirdImage share the ImageView type and are mapped only by
     * argument order; a swap compiles but binds the wrong image.
     */
    protected ItemDoodleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconFrontView iconFrontView, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, CircleImageView circleImage, RotateLoadingView loadingView,
            View divider) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFrontView = iconFrontView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.circleImage = circleImage;
        this.loadingView = loadingView;
        this.divider = divider;
    }

    @NonNull
    public static ItemDoodleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false leaves it detached, with root lending
        // only layout parameters. False is what a RecyclerView adapter needs, since the list
        // attaches item views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoodleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDoodleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_doodle_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDoodleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoodleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemDoodleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_doodle_layout, null, false, component);
    }

    public static ItemDoodleLayoutBinding bind(@NonNull View view) {
        // view should be the root of an inflated item_doodle_layout layout; nothing is inflated
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoodleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDoodleLayoutBinding)bind(component, view, R.layout.item_doodle_layout);
    }
}
