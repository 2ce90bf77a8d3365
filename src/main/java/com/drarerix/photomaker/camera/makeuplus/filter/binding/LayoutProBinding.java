/*
 * Exposes eight views of the layout_pro layout as final fields: a rounded frame container, header
 * and body RelativeLayouts, an icon view, a pressable auto-fit text and three TextViews. With no
 * bindable variable it only provides view references. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id, and the short
 * forms add DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LayoutProBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout container;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final IconFrontView icon;
    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final TextView heading;
    @NonNull
    public final PressAutoFitTextView autoText;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView note;

    /**
     * The three TextView parameters heading, caption and note share a type, so misordering them
     * compiles but stores the wrong views.
     */
    protected LayoutProBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundFrameLayout container, RelativeLayout header, IconFrontView icon,
            RelativeLayout body, TextView heading, PressAutoFitTextView autoText, TextView caption,
            TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.icon = icon;
        this.body = body;
        this.heading = heading;
        this.autoText = autoText;
        this.caption = caption;
        this.note = note;
    }

    @NonNull
    public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // The flag is named attachToParent here; it is forwarded unchanged and decides whether the
        // view is added to root.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Casts whatever binding is created for layout_pro; a different type throws
        // ClassCastException.
        return (LayoutProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pro, root, attachToParent, component);
    }

    @NonNull
    public static LayoutProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated root detached, with no layout params from a
        // container.
        return (LayoutProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pro, null, false, component);
    }

    public static LayoutProBinding bind(@NonNull View view) {
        // Wraps views already inflated from layout_pro instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProBinding) ViewDataBinding.bind(component, view, R.layout.layout_pro);
    }
}
