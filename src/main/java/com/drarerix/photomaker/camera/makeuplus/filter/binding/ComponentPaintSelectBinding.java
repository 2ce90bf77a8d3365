/*
 * Wraps the component_paint_select layout, whose only exposed view is an XSeekBar, and supplies
 * inflate and bind factories keyed by that layout id. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take a component
 * explicitly.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ComponentPaintSelectBinding extends ViewDataBinding {
  @NonNull
  public final XSeekBar seekBar;

  /**
   * Stores only seekBar. The root view and the local field count go unchanged to the base class,
   * which owns them.
   */
  protected ComponentPaintSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static ComponentPaintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case the view is neither attached nor given parent layout params,
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPaintSelectBinding>inflateInternal(inflater, R.layout.component_paint_select, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPaintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the seek bar's layout comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPaintSelectBinding>inflateInternal(inflater, R.layout.component_paint_select, null, false, component);
  }

  public static ComponentPaintSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPaintSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from component_paint_select, since the lookup uses that layout
    // id before the cast.
    return (ComponentPaintSelectBinding)bind(component, view, R.layout.component_paint_select);
  }
}
