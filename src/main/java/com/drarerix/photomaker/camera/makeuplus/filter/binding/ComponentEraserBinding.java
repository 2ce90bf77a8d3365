/*
 * Wraps one layout resource that exposes a single CheckBox in a typed object, so callers reach the
 * box through a field instead of looking it up by ID. The three-argument inflate, the one-argument
 * inflate and the one-argument bind each fetch DataBindingUtil's default component and pass it to
 * a deprecated overload that takes the component as an Object. Those overloads call into
 * ViewDataBinding, which creates the view tree or wraps an existing one and returns the concrete
 * binding for this layout.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ComponentEraserBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The superclass stores the root view, the binding component and the count of observable local
   * fields. The CheckBox reference is final, so it cannot change for the life of the binding.
   */
  protected ComponentEraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ComponentEraserBinding>inflateInternal(inflater, R.layout.component_eraser, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ComponentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<ComponentEraserBinding>inflateInternal(inflater, R.layout.component_eraser, null, false, component);
  }

  public static ComponentEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ComponentEraserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated instance of this layout. The general
    // ViewDataBinding result is cast down to this type before it is returned.
    return (ComponentEraserBinding)bind(component, view, R.layout.component_eraser);
  }
}
