/*
 * Binds the doodle_item layout without exposing any child views, so callers work only through
 * getRoot(). Its static factories inflate R.layout.doodle_item or attach to a view built from it,
 * forwarding DataBindingUtil's default component when none is passed.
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

/** Holds the views of R.layout.doodle_item. */
public abstract class DoodleItemBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and local field count
   * to the base class.
   */
  protected DoodleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleItemBinding>inflateInternal(inflater, R.layout.doodle_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached.
    return ViewDataBinding.<DoodleItemBinding>inflateInternal(inflater, R.layout.doodle_item, null, false, component);
  }

  public static DoodleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding for view is of another class.
    return (DoodleItemBinding)bind(component, view, R.layout.doodle_item);
  }
}
