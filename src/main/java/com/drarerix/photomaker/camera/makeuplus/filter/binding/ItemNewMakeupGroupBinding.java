/*
 * Wraps R.layout.item_new_makeup_group, whose two bound views, iconView and nameText, are both
 * TextViews. Instances come from inflating the layout or binding a view already inflated from it.
 * The plain overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones, which carry the layout id.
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
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.item_new_makeup_group. */
public abstract class ItemNewMakeupGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconView;

  @NonNull
  public final TextView nameText;

  /**
   * Both parameters are TextViews, so exchanging them compiles without complaint but puts each
   * view in the other's field. The order must stay iconView, then nameText.
   */
  protected ItemNewMakeupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and attachToRoot true also inserts the inflated group item
    // into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewMakeupGroupBinding>inflateInternal(inflater, R.layout.item_new_makeup_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMakeupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The group item is built detached here, and its root layout_ attributes wait until it is
    // added to a parent.
    return ViewDataBinding.<ItemNewMakeupGroupBinding>inflateInternal(inflater, R.layout.item_new_makeup_group, null, false, component);
  }

  public static ItemNewMakeupGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMakeupGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_new_makeup_group, because the layout id passed
    // here chooses the binding.
    return (ItemNewMakeupGroupBinding)bind(component, view, R.layout.item_new_makeup_group);
  }
}
