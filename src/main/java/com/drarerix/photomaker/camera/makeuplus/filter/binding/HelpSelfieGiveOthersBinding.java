/*
 * Binds the help_selfie_give_others layout, exposing its ConstraintLayout, two arrow images, a
 * title text view and a description text view. inflate creates the views, optionally inside a
 * parent, and bind wraps views already inflated from this layout. The overloads without a
 * component argument pass DataBindingUtil's default component on to @Deprecated counterparts,
 * which call ViewDataBinding with R.layout.help_selfie_give_others.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HelpSelfieGiveOthersBinding extends ViewDataBinding {
    /**
     * The field root is the ConstraintLayout handed to the constructor. It is a different thing
     * from the parent ViewGroup also named root in inflate, which only hosts the inflated layout.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView landscapeArrow;
    @NonNull
    public final ImageView portraitArrow;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;

    /**
     * landscapeArrow and portraitArrow, and titleView and descView, share types. Swapping either
     * pair of arguments still compiles but crosses the views.
     */
    protected HelpSelfieGiveOthersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, ImageView landscapeArrow, ImageView portraitArrow,
            TextView titleView, TextView descView) {
        // _root is what getRoot() returns; the field root is assigned separately and is not
        // checked against it.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.landscapeArrow = landscapeArrow;
        this.portraitArrow = portraitArrow;
        this.titleView = titleView;
        this.descView = descView;
    }

    /**
     * Here root is the parent ViewGroup, not the field. When attachToParent is true, the inflated
     * layout is added to it.
     */
    @NonNull
    public static HelpSelfieGiveOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpSelfieGiveOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (HelpSelfieGiveOthersBinding) ViewDataBinding.<HelpSelfieGiveOthersBinding>inflateInternal(inflater, R.layout.help_selfie_give_others, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static HelpSelfieGiveOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null parent and false, so the caller attaches getRoot() itself.
     */
    @Deprecated
    @NonNull
    public static HelpSelfieGiveOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (HelpSelfieGiveOthersBinding) ViewDataBinding.<HelpSelfieGiveOthersBinding>inflateInternal(inflater, R.layout.help_selfie_give_others, null, false, bindingComponent);
    }

    /**
     * Uses the default component, so it matches inflate calls made without one.
     */
    public static HelpSelfieGiveOthersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a help_selfie_give_others layout, because the binding is created
     * for that layout id.
     */
    @Deprecated
    public static HelpSelfieGiveOthersBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (HelpSelfieGiveOthersBinding)bind(bindingComponent, view, R.layout.help_selfie_give_others);
    }
}
