/*
 * Exposes the fourteen views of the fragment_camera_filter layout as final fields, among them two
 * NestedScrollHLinearLayout rows, a RecyclerView, a FadingEdgeRecyclerView and two IconFrontView
 * instances. Inflation goes through ViewDataBinding.inflateInternal with this layout's id,
 * attaching to a parent only when asked, while bind wraps a view tree that already exists. The
 * overloads without a component fall back to DataBindingUtil's default one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.widget.ClipRelativeLayout;
import com.elrovio.camera.widget.NestedScrollHLinearLayout;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category.FadingEdgeRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentCameraFilterBinding extends ViewDataBinding {

    @NonNull
    public final IconFrontView iconFrontView;

    @NonNull
    public final LinearLayout topLinearLayout;

    @NonNull
    public final NestedScrollHLinearLayout topScrollLayout;

    @NonNull
    public final RoundFrameLayout roundFrameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FadingEdgeRecyclerView fadingEdgeRecyclerView;

    @NonNull
    public final ClipRelativeLayout clipRelativeLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Same type as iconFrontView; only its position in the constructor decides which of the two
     * icons it refers to.
     */
    @NonNull
    public final IconFrontView secondIconFrontView;

    @NonNull
    public final LinearLayout bottomLinearLayout;

    @NonNull
    public final LinearLayout contentLinearLayout;

    @NonNull
    public final NestedScrollHLinearLayout bottomScrollLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters of the same type (two IconFrontView, three LinearLayout, two
     * NestedScrollHLinearLayout) are matched to fields purely by order, so swapping two of them
     * still compiles but binds the wrong view.
     */
    protected FragmentCameraFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IconFrontView iconFrontView, LinearLayout topLinearLayout,
            NestedScrollHLinearLayout topScrollLayout, RoundFrameLayout roundFrameLayout,
            RecyclerView recyclerView, FadingEdgeRecyclerView fadingEdgeRecyclerView,
            ClipRelativeLayout clipRelativeLayout, FrameLayout frameLayout,
            IconFrontView secondIconFrontView, LinearLayout bottomLinearLayout,
            LinearLayout contentLinearLayout, NestedScrollHLinearLayout bottomScrollLayout,
            RelativeLayout relativeLayout, TextView titleText) {
        // The base class keeps _root as the view that getRoot() returns, and sizes its
        // observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFrontView = iconFrontView;
        this.topLinearLayout = topLinearLayout;
        this.topScrollLayout = topScrollLayout;
        this.roundFrameLayout = roundFrameLayout;
        this.recyclerView = recyclerView;
        this.fadingEdgeRecyclerView = fadingEdgeRecyclerView;
        this.clipRelativeLayout = clipRelativeLayout;
        this.frameLayout = frameLayout;
        this.secondIconFrontView = secondIconFrontView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.contentLinearLayout = contentLinearLayout;
        this.bottomScrollLayout = bottomScrollLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form: with attachToRoot true the new tree is added to root, and with
        // false root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCameraFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less form: root is null and attachToRoot is false, so the returned view has no
        // parent and no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentCameraFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera_filter, null, false, component);
    }

    public static FragmentCameraFilterBinding bind(@NonNull View view) {
        // Wraps an existing view, which should be the root of an inflated fragment_camera_filter
        // layout; no views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The component may be null, as it is when no default component was ever set.
        return (FragmentCameraFilterBinding)bind(component, view, R.layout.fragment_camera_filter);
    }
}
