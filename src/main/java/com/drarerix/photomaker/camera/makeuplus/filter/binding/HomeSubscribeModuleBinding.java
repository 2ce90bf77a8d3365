/*
 * Binds the item_home_subscribe_moudle layout without exposing any of its views or data variables.
 * The class only supplies the inflate and bind entry points and a constructor that forwards to
 * ViewDataBinding. Callers reach the content through getRoot() on the binding, which is the
 * concrete subclass that ViewDataBinding builds from the layout id.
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

public abstract class HomeSubscribeModuleBinding extends ViewDataBinding {
  /**
   * Takes only the three base arguments, because this class stores no view references.
   */
  protected HomeSubscribeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeSubscribeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSubscribeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSubscribeModuleBinding>inflateInternal(inflater, R.layout.item_home_subscribe_moudle, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSubscribeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSubscribeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root, so the layout params on the layout's own root element are not
    // applied and the caller attaches the view itself.
    return ViewDataBinding.<HomeSubscribeModuleBinding>inflateInternal(inflater, R.layout.item_home_subscribe_moudle, null, false, component);
  }

  public static HomeSubscribeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSubscribeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_home_subscribe_moudle.
    return (HomeSubscribeModuleBinding)bind(component, view, R.layout.item_home_subscribe_moudle);
  }
}
