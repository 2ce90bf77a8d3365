/*
 * Gives typed access to the single view in the doodle_empty_layout resource, either by inflating
 * that layout or by attaching to a view already inflated from it. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and pass it on. Every path
 * therefore reaches the same ViewDataBinding helper with the same layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract because the data binding library's mapper creates the concrete subclass
 * when inflateInternal or bind runs. Callers only ever get an instance back from those static
 * methods.
 */
public abstract class DoodleEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields. emptyView is assigned once here, and because it is final it never changes
   * afterward.
   */
  protected DoodleEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with
    // DataBindingUtil.setDefaultComponent, and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleEmptyLayoutBinding>inflateInternal(inflater, R.layout.doodle_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoodleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoodleEmptyLayoutBinding>inflateInternal(inflater, R.layout.doodle_empty_layout, null, false, component);
  }

  public static DoodleEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoodleEmptyLayoutBinding)bind(component, view, R.layout.doodle_empty_layout);
  }
}
