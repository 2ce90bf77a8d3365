/*
 * Binds the cover_camera_video_record_top_bar layout, exposing one FrameLayout and three
 * IconFrontView references as final fields set once when the binding is built. Callers either
 * inflate a fresh tree, optionally into a parent, or bind a tree already inflated from the same
 * layout. Every path funnels into ViewDataBinding's static helpers with this layout id.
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

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Abstract, so inflate and bind never return this exact class; the library supplies a concrete
 * subclass for the layout id.
 */
public abstract class CoverCameraVideoRecordTopBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoTop;

  @NonNull
  public final IconFrontView ifvClose;

  @NonNull
  public final IconFrontView ifvFlash;

  @NonNull
  public final IconFrontView ifvSwitch;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ifvClose, ifvFlash and ifvSwitch share a
   * type, so only their position decides which field each fills.
   */
  protected CoverCameraVideoRecordTopBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoTop, IconFrontView ifvClose,
      IconFrontView ifvFlash, IconFrontView ifvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoTop = flVideoTop;
    this.ifvClose = ifvClose;
    this.ifvFlash = ifvFlash;
    this.ifvSwitch = ifvSwitch;
  }

  @NonNull
  public static CoverCameraVideoRecordTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverCameraVideoRecordTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal only fixes the static return type; the library call
    // decides which binding object is actually made.
    return ViewDataBinding.<CoverCameraVideoRecordTopBarBinding>inflateInternal(inflater, R.layout.cover_camera_video_record_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CoverCameraVideoRecordTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverCameraVideoRecordTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller is left to add the returned root view to a
    // container.
    return ViewDataBinding.<CoverCameraVideoRecordTopBarBinding>inflateInternal(inflater, R.layout.cover_camera_video_record_top_bar, null, false, component);
  }

  public static CoverCameraVideoRecordTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverCameraVideoRecordTopBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited helper returns the base ViewDataBinding type.
    return (CoverCameraVideoRecordTopBarBinding)bind(component, view, R.layout.cover_camera_video_record_top_bar);
  }
}
