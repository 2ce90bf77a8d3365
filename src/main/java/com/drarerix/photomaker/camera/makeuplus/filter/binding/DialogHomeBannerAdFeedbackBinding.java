/*
 * Binds the dialog_home_banner_ad_feedback layout to a rounded linear container and two text
 * views, named confirm and cancel. Instances come either from inflate, which creates the views, or
 * from bind, which wraps views that are already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set, and route
 * through the @Deprecated overloads.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.round.RoundLinearLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogHomeBannerAdFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout container;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;

    /**
     * confirmText and cancelText are both TextView, so the compiler does not check their argument
     * order. If they are swapped, each field points at the other view.
     */
    protected DialogHomeBannerAdFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundLinearLayout container, TextView confirmText,
            TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * If attachToParent is true, the inflated layout is added to root. Either way the binding is
     * returned, and its getRoot() gives the inflated layout's root, not root.
     */
    @NonNull
    public static DialogHomeBannerAdFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeBannerAdFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (DialogHomeBannerAdFeedbackBinding) ViewDataBinding.<DialogHomeBannerAdFeedbackBinding>inflateInternal(inflater, R.layout.dialog_home_banner_ad_feedback, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogHomeBannerAdFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the result is detached however the component is chosen.
     */
    @Deprecated
    @NonNull
    public static DialogHomeBannerAdFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DialogHomeBannerAdFeedbackBinding) ViewDataBinding.<DialogHomeBannerAdFeedbackBinding>inflateInternal(inflater, R.layout.dialog_home_banner_ad_feedback, null, false, bindingComponent);
    }

    /**
     * view must be the root of a dialog_home_banner_ad_feedback layout, since that layout id is
     * what bind resolves against.
     */
    public static DialogHomeBannerAdFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeBannerAdFeedbackBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogHomeBannerAdFeedbackBinding)bind(bindingComponent, view, R.layout.dialog_home_banner_ad_feedback);
    }
}
