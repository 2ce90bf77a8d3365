/*
 * Exposes the frame, image and time text of the camera time layout, plus the static methods that
 * inflate layout_camera_time_text or bind an existing view to it. Every overload without a
 * component parameter forwards to its counterpart with DataBindingUtil's default component, so
 * inflating and binding always go through ViewDataBinding's shared helpers.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LayoutCameraTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeText;

  protected LayoutCameraTimeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, ImageView image, TextView timeText) {
    // Subclasses call this with the views already looked up; the base stores them in the public
    // final fields above.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.image = image;
    this.timeText = timeText;
  }

  @NonNull
  public static LayoutCameraTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraTimeTextBinding>inflateInternal(inflater, R.layout.layout_camera_time_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<LayoutCameraTimeTextBinding>inflateInternal(inflater, R.layout.layout_camera_time_text, null, false, component);
  }

  public static LayoutCameraTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraTimeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCameraTimeTextBinding)bind(component, view, R.layout.layout_camera_time_text);
  }
}
