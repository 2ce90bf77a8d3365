/*
 * Exposes the ExposureSeekBar and FrameLayout of the cover_camera_layout layout through final
 * fields, which the constructor fills once when the concrete binding for that layout is created.
 * Inflate overloads build a fresh hierarchy and bind overloads wrap an existing one, all by
 * passing R.layout.cover_camera_layout to ViewDataBinding. The deprecated overloads differ only in
 * taking the binding component instead of using DataBindingUtil.getDefaultComponent().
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

import com.elrovio.widget.ExposureSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverCameraBinding extends ViewDataBinding {
  @NonNull
  public final ExposureSeekBar exposureSeekBar;

  @NonNull
  public final FrameLayout frameLayout;

  protected CoverCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureSeekBar exposureSeekBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureSeekBar = exposureSeekBar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static CoverCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    // The returned binding still refers to the views of the inflated layout.
    return ViewDataBinding.<CoverCameraBinding>inflateInternal(inflater, R.layout.cover_camera_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoverCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverCameraBinding>inflateInternal(inflater, R.layout.cover_camera_layout, null, false, component);
  }

  public static CoverCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cover_camera_layout hierarchy. A binding of another
    // class makes the cast throw ClassCastException.
    return (CoverCameraBinding)bind(component, view, R.layout.cover_camera_layout);
  }
}
