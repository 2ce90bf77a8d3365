/*
 * Binds the beauty_help_item layout to three final view fields, an ImageView and two TextViews,
 * and exposes inflate and bind factories for it. All factory paths end in ViewDataBinding with
 * R.layout.beauty_help_item. The forms without a component argument supply the default binding
 * component from DataBindingUtil.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class BeautyHelpItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Only stores the three view references handed in by the concrete subclass; no view is touched
   * here.
   */
  protected BeautyHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null; with a null root the inflated view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.beauty_help_item, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeautyHelpItemBinding>inflateInternal(inflater, R.layout.beauty_help_item, null, false, component);
  }

  public static BeautyHelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one; the layout id tells
    // the library which binding type to build for it.
    return (BeautyHelpItemBinding)bind(component, view, R.layout.beauty_help_item);
  }
}
