/*
 * Gives typed access to the divider, title and subtitle views of the item_abtest_group layout and
 * carries an AbTestConfig as its bindable model. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the short
 * overloads only add DataBindingUtil's default component before delegating. setModel is abstract,
 * so a subclass decides how the model reaches the views, while getModel just returns the stored
 * field.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.AbTestConfig;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemAbtestGroupBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected AbTestConfig model;

    /**
     * Takes the views in the order divider, title, subtitle, which differs from the field order,
     * so callers must follow this parameter list rather than the declarations.
     */
    protected ItemAbtestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setModel(@Nullable AbTestConfig model);

    @Nullable
    public AbTestConfig getModel() {
        return model;
    }

    @NonNull
    public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() stays null unless the app set one, so by default
        // no custom binding component is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemAbtestGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_abtest_group, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAbtestGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemAbtestGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_abtest_group, null, false, _bindingComponent);
    }

    public static ItemAbtestGroupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_abtest_group instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAbtestGroupBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemAbtestGroupBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_abtest_group);
    }
}
