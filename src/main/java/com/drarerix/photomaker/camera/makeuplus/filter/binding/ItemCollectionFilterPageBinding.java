/*
 * Exposes the nested horizontal scroll layout and the filter page recycler of the
 * item_collection_filter_page layout as final fields, with no bindable variables. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind on that layout id and cast the result to this type. The short overloads
 * just supply DataBindingUtil's default component before delegating to the deprecated long forms.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.FilterPageRecyclerView;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.NestedScrollHorizontalLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemCollectionFilterPageBinding extends ViewDataBinding {
    @NonNull
    public final FilterPageRecyclerView filterPages;
    @NonNull
    public final NestedScrollHorizontalLayout nestedLayout;

    /**
     * Parameter order is nestedLayout then filterPages, the reverse of the field declarations, so
     * callers must follow this list.
     */
    protected ItemCollectionFilterPageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollHorizontalLayout nestedLayout,
            FilterPageRecyclerView filterPages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedLayout = nestedLayout;
        this.filterPages = filterPages;
    }

    @NonNull
    public static ItemCollectionFilterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params and the caller adds the view
        // later; with true the view is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollectionFilterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (ItemCollectionFilterPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_filter_page, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemCollectionFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollectionFilterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemCollectionFilterPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_filter_page, null, false, _bindingComponent);
    }

    public static ItemCollectionFilterPageBinding bind(@NonNull View view) {
        // Binds an existing view tree from item_collection_filter_page rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionFilterPageBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemCollectionFilterPageBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_collection_filter_page);
    }
}
