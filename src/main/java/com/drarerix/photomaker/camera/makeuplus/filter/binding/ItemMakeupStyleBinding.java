/*
 * Wraps the item_makeup_style layout, exposing a circular download progress view, a frame, a badge
 * icon view, a circular thumbnail and an overlay image as final fields, with no bindable variable.
 * Instances come from the static inflate and bind overloads, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for the same layout id and cast to this
 * type. The short overloads differ only in supplying DataBindingUtil's default component.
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

import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemMakeupStyleBinding extends ViewDataBinding {
    @NonNull
    public final CircleDownloadProgressView progress;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final IconFrontView badgeIcon;
    @NonNull
    public final CircleImageView thumbnail;
    @NonNull
    public final ImageView overlay;

    /**
     * Assigns the five views in the order progress, frame, badgeIcon, thumbnail, overlay, matching
     * the field declarations.
     */
    protected ItemMakeupStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleDownloadProgressView progress, FrameLayout frame, IconFrontView badgeIcon,
            CircleImageView thumbnail, ImageView overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.frame = frame;
        this.badgeIcon = badgeIcon;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
    }

    @NonNull
    public static ItemMakeupStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null, in which case no layout params
        // come from a container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakeupStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemMakeupStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_makeup_style, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemMakeupStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // In effect the same as inflate(inflater, null, false), because the two-argument overload
        // passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakeupStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemMakeupStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_makeup_style, null, false, _bindingComponent);
    }

    public static ItemMakeupStyleBinding bind(@NonNull View view) {
        // Binds an existing view tree from item_makeup_style rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakeupStyleBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemMakeupStyleBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_makeup_style);
    }
}
