/*
 * Holds typed references to the eight views of the item_studio_sub_function layout: an icon font
 * view, two images, a container, an auto-fit name, a count text, a divider and a point view. It
 * also provides the usual static methods to inflate or bind that layout. The overloads that take
 * no component add the default data binding component before forwarding. Every inflate path ends
 * in inflateInternal with R.layout.item_studio_sub_function, and bind ends in the base bind with
 * the same id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class StudioSubFunctionItemBinding extends ViewDataBinding {
    /**
     * Kept alongside ivIcon, which gives this item two separate icon views.
     */
    @NonNull
    public final IconFrontView ifvIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AutoFitTextView tvName;

    /**
     * Declared as plain TextView, unlike tvName, which uses the auto-fit subclass.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final View vPoint;

    /**
     * Fields are set by position. ivIcon and arrowImage are both ImageView, and divider and
     * vPoint are both View, so mixing their order compiles but binds the wrong views.
     */
    protected StudioSubFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFrontView ifvIcon, ImageView ivIcon, ImageView arrowImage,
            LinearLayout container, AutoFitTextView tvName, TextView countText, View divider, View vPoint) {
        // Only the component, the root and the local field count go to the base class; the views
        // are kept in the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.ifvIcon = ifvIcon;
        this.ivIcon = ivIcon;
        this.arrowImage = arrowImage;
        this.container = container;
        this.tvName = tvName;
        this.countText = countText;
        this.divider = divider;
        this.vPoint = vPoint;
    }

    @NonNull
    public static StudioSubFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component and leaves the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudioSubFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here must match the layout used by bind below; otherwise inflate
        // and bind would produce bindings for different layouts.
        return ViewDataBinding.<StudioSubFunctionItemBinding>inflateInternal(inflater, R.layout.item_studio_sub_function, root, attachToRoot, component);
    }

    @NonNull
    public static StudioSubFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the next overload inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudioSubFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give back an unattached root without parent layout
        // params.
        return ViewDataBinding.<StudioSubFunctionItemBinding>inflateInternal(inflater, R.layout.item_studio_sub_function, null, false, component);
    }

    public static StudioSubFunctionItemBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudioSubFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to belong to item_studio_sub_function.
        return (StudioSubFunctionItemBinding)bind(component, view, R.layout.item_studio_sub_function);
    }
}
