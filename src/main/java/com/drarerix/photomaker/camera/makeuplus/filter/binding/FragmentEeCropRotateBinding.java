/*
 * Holds the views of the fragment_ee_crop_rotate layout: three frames, a close button, a toolbar,
 * a ratio layout, a RecyclerView, a seek bar, a spacer, three text views, an EditRotateCropView
 * and a divider. Each static factory either inflates the layout or binds views that already exist.
 * The variants without a component argument delegate with DataBindingUtil's default component.
 * Fields are assigned once in the constructor and exposed as public finals.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.sfdfsdfsd.widget.gesturewidget.EditRotateCropView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentEeCropRotateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final PressImageView closeButton;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final RatioRelativeLayout cropLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CustomSeekbar strengthSeekbar;
    /**
     * An android.widget.Space draws nothing and only takes up room in its parent.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final EditRotateCropView cropView;
    /**
     * divider is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * leftFrame, centerFrame and rightFrame are all FrameLayout, and titleText, confirmText and
     * cancelText are all TextView. The compiler cannot catch a reordering within either trio, and
     * the fields would then point at the wrong views.
     */
    protected FragmentEeCropRotateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout leftFrame, FrameLayout centerFrame,
            FrameLayout rightFrame, PressImageView closeButton, LinearLayout toolbar,
            RatioRelativeLayout cropLayout, RecyclerView itemList, CustomSeekbar strengthSeekbar,
            Space spacer, TextView titleText, TextView confirmText, TextView cancelText,
            EditRotateCropView cropView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.cropLayout = cropLayout;
        this.itemList = itemList;
        this.strengthSeekbar = strengthSeekbar;
        this.spacer = spacer;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.cropView = cropView;
        this.divider = divider;
    }

    /**
     * With a non-null root and attachToParent false, root only supplies LayoutParams and the
     * caller adds getRoot() later.
     */
    @NonNull
    public static FragmentEeCropRotateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the returned binding still belongs to the inflated layout's root,
     * not to root.
     */
    @Deprecated
    @NonNull
    public static FragmentEeCropRotateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (FragmentEeCropRotateBinding) ViewDataBinding.<FragmentEeCropRotateBinding>inflateInternal(inflater, R.layout.fragment_ee_crop_rotate, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentEeCropRotateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the inflated tree is detached and its root's layout_ attributes
     * get no LayoutParams from a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentEeCropRotateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentEeCropRotateBinding) ViewDataBinding.<FragmentEeCropRotateBinding>inflateInternal(inflater, R.layout.fragment_ee_crop_rotate, null, false, bindingComponent);
    }

    /**
     * Uses the default component, so it matches inflate calls made without one.
     */
    public static FragmentEeCropRotateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of fragment_ee_crop_rotate, because the cast and the binding both
     * assume that layout.
     */
    @Deprecated
    public static FragmentEeCropRotateBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentEeCropRotateBinding)bind(bindingComponent, view, R.layout.fragment_ee_crop_rotate);
    }
}
