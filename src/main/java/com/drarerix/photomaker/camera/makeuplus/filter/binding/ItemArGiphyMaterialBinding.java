/*
 * Holds the two views of the item_ar_giphy_material layout, a ProgressBar and an ImageView.
 * Inflate overloads create the layout, and bind overloads wrap an existing one; each defaults the
 * component from DataBindingUtil.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemArGiphyMaterialBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView imageView;

    /**
     * The ProgressBar comes before the ImageView here; the two have different types, so a swap
     * fails to compile.
     */
    protected ItemArGiphyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For a RecyclerView item, call this with the parent and attachToRoot false, because the
        // RecyclerView adds item views itself; root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemArGiphyMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ar_giphy_material, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item view has no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemArGiphyMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ar_giphy_material, null, false, component);
    }

    public static ItemArGiphyMaterialBinding bind(@NonNull View view) {
        // view should be the root of an inflated item_ar_giphy_material layout, such as a recycled
        // item view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArGiphyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArGiphyMaterialBinding)bind(component, view, R.layout.item_ar_giphy_material);
    }
}
