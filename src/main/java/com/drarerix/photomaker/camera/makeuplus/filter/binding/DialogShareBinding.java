/*
 * Wraps the dialog_share layout, exposing its RelativeLayout, its RecyclerView and the binding of
 * an included layout as fields. The constructor stores the three references and then nests the
 * included binding under this one. The inflate and bind overloads follow the same pattern as the
 * package's other bindings, defaulting the component from DataBindingUtil.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This holds the binding of the included layout rather than a view; reach that layout's views
     * through this object's own fields.
     */
    @NonNull
    public final IncludedViewBinding includedBinding;

    protected DialogShareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout relativeLayout, RecyclerView recyclerView,
            IncludedViewBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        // Marks this binding as the container of includedBinding, so rebind requests and pending
        // bindings of the included layout are handled through this binding instead of on their own
        // schedule. It runs after the assignment because it reads this.includedBinding.
        setContainedBinding(this.includedBinding);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
