/*
 * Binds the item_shop_detail layout, exposing nine views (a container, new and old filter name
 * texts, a download progress ring, premium, try-now and auto-fit download buttons, an avatar and a
 * name indicator) and holding two bindable variables, a Filter and a FilterGroup. The setters for
 * both variables are abstract, so a subclass decides how each reaches the views, while the getters
 * only return the stored fields. Instances come from the static inflate and bind overloads, which
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView filterNewName;
    @NonNull
    public final CircleDownloadProgressView downloadProgress;
    @NonNull
    public final TextView premiumBtn;
    @NonNull
    public final TextView tryNowBtn;
    @NonNull
    public final TextView filterOldName;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView filterNameIndicator;
    @NonNull
    public final AutoFitTextView downloadBtn;
    @Bindable
    protected Filter filter;
    @Bindable
    protected FilterGroup detail;

    /**
     * Five of the parameters are TextViews, so swapping two of them still compiles yet stores the
     * wrong view in a field.
     */
    protected ItemShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView filterNewName, CircleDownloadProgressView downloadProgress,
            TextView premiumBtn, TextView tryNowBtn, TextView filterOldName, CircleImageView avatar,
            TextView filterNameIndicator, AutoFitTextView downloadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.filterNewName = filterNewName;
        this.downloadProgress = downloadProgress;
        this.premiumBtn = premiumBtn;
        this.tryNowBtn = tryNowBtn;
        this.filterOldName = filterOldName;
        this.avatar = avatar;
        this.filterNameIndicator = filterNameIndicator;
        this.downloadBtn = downloadBtn;
    }

    public abstract void setFilter(@Nullable Filter filter);

    /**
     * Returns the stored filter without consulting any of the views.
     */
    @Nullable
    public Filter getFilter() {
        return filter;
    }

    public abstract void setDetail(@Nullable FilterGroup detail);

    /**
     * Returns the stored group, which may be null independently of the filter.
     */
    @Nullable
    public FilterGroup getDetail() {
        return detail;
    }

    @NonNull
    public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and attachToRoot controls
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemShopDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the new root view stays detached until the caller
        // adds it.
        return (ItemShopDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail, null, false, _bindingComponent);
    }

    public static ItemShopDetailBinding bind(@NonNull View view) {
        // Wraps views already inflated from item_shop_detail instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDetailBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemShopDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_shop_detail);
    }
}
