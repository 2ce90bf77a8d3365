/*
 * Wraps the item_doodle_color layout, whose only exposed view is a ColorItemView, in a typed data
 * binding. Inflation and binding both go through ViewDataBinding with this layout's resource id,
 * and the concrete subclass built there supplies the view to the constructor. Overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldalor.hfghfghfghfghfg.doodle.ColorItemView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemDoodleColorBinding extends ViewDataBinding {
  @NonNull
  public final ColorItemView colorView;

  protected ItemDoodleColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorItemView colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
  }

  @NonNull
  public static ItemDoodleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view without adding it; with
    // attachToRoot true the view is also added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoodleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoodleColorBinding>inflateInternal(inflater, R.layout.item_doodle_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoodleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoodleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoodleColorBinding>inflateInternal(inflater, R.layout.item_doodle_color, null, false, component);
  }

  public static ItemDoodleColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoodleColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_doodle_color; the cast assumes
    // the binding created for that layout id is of this type.
    return (ItemDoodleColorBinding)bind(component, view, R.layout.item_doodle_color);
  }
}
