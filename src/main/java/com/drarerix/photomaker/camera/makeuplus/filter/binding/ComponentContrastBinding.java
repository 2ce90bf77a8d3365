/*
 * Wraps the component_contrast layout, whose only referenced view is an IconFrontView held in
 * iconFront. New trees come from the inflate methods and existing ones from bind. Each overload
 * without a component argument delegates to its deprecated twin with DataBindingUtil's default
 * component, which is null when none has been set.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ComponentContrastBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  protected ComponentContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
  }

  @NonNull
  public static ComponentContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a root is given.
    return ViewDataBinding.<ComponentContrastBinding>inflateInternal(inflater, R.layout.component_contrast, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentContrastBinding>inflateInternal(inflater, R.layout.component_contrast, null, false, component);
  }

  public static ComponentContrastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContrastBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's inherited static helper, since no overload of
    // this class takes (Object, View, int); the cast assumes the view's tree came from
    // component_contrast.
    return (ComponentContrastBinding)bind(component, view, R.layout.component_contrast);
  }
}
