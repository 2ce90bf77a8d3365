/*
 * Supplies typed view references for the nearby_item layout: a plain View, a LinearLayout and a
 * TextView, each held in a final field. Instances are produced by the static factories, which
 * either inflate R.layout.nearby_item or bind a view already inflated from it. Each short overload
 * fills in DataBindingUtil.getDefaultComponent() before delegating, and no method here changes the
 * fields after construction.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class NearbyItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView label;

  protected NearbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout itemLayout, TextView label) {
    // The base constructor runs before the assignments, as Java requires, so the base class holds
    // the component and root view before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.label = label;
  }

  @NonNull
  public static NearbyItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyItemBinding>inflateInternal(inflater, R.layout.nearby_item, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same layout id as the other factories. A null root means the returned view has
    // no layout parameters until it is added to a parent.
    return ViewDataBinding.<NearbyItemBinding>inflateInternal(inflater, R.layout.nearby_item, null, false, component);
  }

  public static NearbyItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<NearbyItemBinding>bind(component, view, R.layout.nearby_item);
  }
}
