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

/**
 * Binding for item_shop_doodle. Its seven view fields are final and set only in the constructor.
 */
public abstract class ShopDoodleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView background;

    @NonNull
    public final View divider;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView nameText;

    /**
     * Four parameters are ImageView: cover, background, badgeImage and arrow. Reordering them
     * still compiles but wires the fields to the wrong views.
     */
    protected ShopDoodleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView background, View divider, CircleImageView avatar,
            ImageView badgeImage, ImageView arrow, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.background = background;
        this.divider = divider;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.arrow = arrow;
        this.nameText = nameText;
    }

    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopDoodleItemBinding>inflateInternal(inflater, R.layout.item_shop_doodle, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopDoodleItemBinding>inflateInternal(inflater, R.layout.item_shop_doodle, null, false, component);
    }

    public static ShopDoodleItemBinding bind(@NonNull View view) {
        // view must be the root of item_shop_doodle, as the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDoodleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopDoodleItemBinding)bind(component, view, R.layout.item_shop_doodle);
    }
}
