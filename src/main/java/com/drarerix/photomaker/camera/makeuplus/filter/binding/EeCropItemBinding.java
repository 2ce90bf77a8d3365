/*
 * Gives typed access to the icon and text label of the R.layout.item_ee_crop layout. Inflation
 * goes through ViewDataBinding.inflateInternal with that layout id. bindView wraps a view that is
 * already inflated, and the argument-light overloads pass DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class EeCropItemBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView icon;

  @NonNull
  public final TextView label;

  /**
   * Stores the views found in the layout. Both are final and marked non-null, so callers can use
   * them without checks.
   */
  protected EeCropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static EeCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EeCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<EeCropItemBinding>inflateInternal(inflater, R.layout.item_ee_crop, root, attachToRoot, component);
  }

  @NonNull
  public static EeCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EeCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view carries no parent-derived layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<EeCropItemBinding>inflateInternal(inflater, R.layout.item_ee_crop, null, false, component);
  }

  public static EeCropItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EeCropItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the item_ee_crop layout id and casts the result to this type.
    return (EeCropItemBinding)bind(component, view, R.layout.item_ee_crop);
  }
}
