/*
 * Holds the three views of beauty_filter_tips in typed final fields. Its static factories inflate
 * that layout or attach to a view already inflated from it, and the overloads without a component
 * fetch DataBindingUtil's default component and forward it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.comic.widget.StrokeTextView;

/** Holds the views of R.layout.beauty_filter_tips. */
public abstract class BeautyFilterTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlFloating;

  @NonNull
  public final StrokeTextView tvFloating;

  @NonNull
  public final StrokeTextView tvFloating2;

  /**
   * tvFloating and tvFloating2 share the StrokeTextView type, so swapping their arguments compiles
   * but crosses the two fields.
   */
  protected BeautyFilterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlFloating,
      StrokeTextView tvFloating,
      StrokeTextView tvFloating2) {
    // Component, root and local field count go to the base class unchanged; the fields are set
    // once after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFloating = rlFloating;
    this.tvFloating = tvFloating;
    this.tvFloating2 = tvFloating2;
  }

  @NonNull
  public static BeautyFilterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyFilterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyFilterTipsBinding>inflateInternal(inflater, R.layout.beauty_filter_tips, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyFilterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyFilterTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container.
    return ViewDataBinding.<BeautyFilterTipsBinding>inflateInternal(inflater, R.layout.beauty_filter_tips, null, false, component);
  }

  public static BeautyFilterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyFilterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding found for view is not a
    // CameraSettingBinding or other match for this class, that is, not a BeautyFilterTipsBinding.
    return (BeautyFilterTipsBinding)bind(component, view, R.layout.beauty_filter_tips);
  }
}
