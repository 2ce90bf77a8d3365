/*
 * Holds typed references to the views of the activity_camera_new layout and offers static
 * factories that either inflate that layout or bind a view tree already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding base helper, called with
 * R.layout.activity_camera_new and a binding component. The shorter overloads supply
 * DataBindingUtil's default component. The class is abstract, so what the helpers return is an
 * instance of a concrete subclass.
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

import com.elrovio.camera.mvp.SimpleFocusView;
import com.renvozo.library.camera.MTCameraLayout;
import com.beldalor.camera.jjjjdfgdf.cover.CoverContainer;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ActivityCameraNewBinding extends ViewDataBinding {
  @NonNull
  public final CoverContainer coverContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final SimpleFocusView focusView;

  @NonNull
  public final MTCameraLayout cameraLayout;

  @NonNull
  public final View overlay;

  /**
   * Receives each child view already resolved from the inflated tree and passes _localFieldCount
   * to the base class, which sizes its tracking of observable fields from it. The fields are
   * final, so each keeps pointing at the same view for the whole life of the binding.
   */
  protected ActivityCameraNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverContainer coverContainer, FrameLayout topContainer, FrameLayout bottomContainer,
      SimpleFocusView focusView, MTCameraLayout cameraLayout, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverContainer = coverContainer;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.focusView = focusView;
    this.cameraLayout = cameraLayout;
    this.overlay = overlay;
  }

  @NonNull
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters, and a null root gives a view with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraNewBinding>inflateInternal(inflater, R.layout.activity_camera_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and takes no layout parameters
    // from any container; the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityCameraNewBinding>inflateInternal(inflater, R.layout.activity_camera_new, null, false, component);
  }

  public static ActivityCameraNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_camera_new; the cast assumes the base
    // helper built a binding of this type for that layout.
    return (ActivityCameraNewBinding)bind(component, view, R.layout.activity_camera_new);
  }
}
