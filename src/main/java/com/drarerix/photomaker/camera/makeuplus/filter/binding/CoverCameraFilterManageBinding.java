/*
 * Gives typed access to the cover_camera_filter_manage layout, whose only exposed view is a
 * FrameLayout. Callers either inflate the layout through a static inflate overload or wrap an
 * already inflated root with bind. Each public shortcut passes DataBindingUtil's default component
 * to its @Deprecated counterpart, which hands R.layout.cover_camera_filter_manage to
 * ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverCameraFilterManageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFilterManage;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size the listeners it
     * keeps for observed fields; flFilterManage is stored once and can never be reassigned.
     */
    protected CoverCameraFilterManageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFilterManage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilterManage = flFilterManage;
    }

    /**
     * With a non-null root and attachToParent false, root only supplies layout parameters and the
     * caller must add getRoot() itself. With true, the inflated view is added to root at once.
     */
    @NonNull
    public static CoverCameraFilterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverCameraFilterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (CoverCameraFilterManageBinding) ViewDataBinding.<CoverCameraFilterManageBinding>inflateInternal(inflater, R.layout.cover_camera_filter_manage, root, attachToParent, bindingComponent);
    }

    /**
     * No parent is given, so layout_ attributes on the layout's root element get no LayoutParams
     * until the caller adds getRoot() to a container.
     */
    @NonNull
    public static CoverCameraFilterManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverCameraFilterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CoverCameraFilterManageBinding) ViewDataBinding.<CoverCameraFilterManageBinding>inflateInternal(inflater, R.layout.cover_camera_filter_manage, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated cover_camera_filter_manage layout, because the binding
     * is built for that layout id.
     */
    public static CoverCameraFilterManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverCameraFilterManageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CoverCameraFilterManageBinding)bind(bindingComponent, view, R.layout.cover_camera_filter_manage);
    }
}
