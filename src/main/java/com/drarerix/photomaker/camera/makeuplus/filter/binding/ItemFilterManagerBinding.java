/*
 * Holds typed references to seven views of the item_filter_manager layout (delete and collect
 * icons, a content container, new and old name texts, a circular avatar and a tag text) and
 * carries a Filter as its bindable variable. Callers obtain instances through the static inflate
 * and bind overloads, which delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. setFilter is abstract, so a subclass decides how the filter reaches these
 * views; getFilter only returns the stored field.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.palte.bean.Filter;
import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemFilterManagerBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View deleteIcon;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final TextView newName;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView oldName;
    @NonNull
    public final TextView tag;
    @Bindable
    protected Filter filter;

    /**
     * The seven view arguments are assigned one-to-one to the final fields, so their order here is
     * the contract for whoever constructs the binding.
     */
    protected ItemFilterManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View deleteIcon, ImageView collectIcon, ConstraintLayout contentContainer, TextView newName,
            CircleImageView avatar, TextView oldName, TextView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.collectIcon = collectIcon;
        this.contentContainer = contentContainer;
        this.newName = newName;
        this.avatar = avatar;
        this.oldName = oldName;
        this.tag = tag;
    }

    public abstract void setFilter(@Nullable Filter filter);

    @Nullable
    public Filter getFilter() {
        return filter;
    }

    @NonNull
    public static ItemFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so the deprecated four-argument form does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemFilterManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_manager, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemFilterManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is a detached view with no layout params derived from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemFilterManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_manager, null, false, _bindingComponent);
    }

    public static ItemFilterManagerBinding bind(@NonNull View view) {
        // Wraps views already inflated from item_filter_manager rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterManagerBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemFilterManagerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_filter_manager);
    }
}
