/*
 * Binds the item_easy_function layout, an icon, a single-line text and a divider, into final
 * fields. Instances are built only by the static methods, which inflate or bind the layout and
 * supply DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.elrovio.widget.SingleLineTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemEasyFunctionBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final SingleLineTextView singleLineText;

  /**
   * Held as a plain View, since only visibility or layout changes are needed for a divider.
   */
  @NonNull
  public final View divider;

  /**
   * Takes the three child views after the superclass has recorded the root view and the
   * observed-field count.
   */
  protected ItemEasyFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront, SingleLineTextView singleLineText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.singleLineText = singleLineText;
    this.divider = divider;
  }

  /**
   * For list items, pass the parent list with attachToRoot false so the item gets correct layout
   * parameters without being added twice.
   */
  @NonNull
  public static ItemEasyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEasyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEasyFunctionBinding>inflateInternal(inflater, R.layout.item_easy_function, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The returned root has no layout parameters from a container until
   * one adds it.
   */
  @NonNull
  public static ItemEasyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEasyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEasyFunctionBinding>inflateInternal(inflater, R.layout.item_easy_function, null, false, component);
  }

  /**
   * Wraps an existing item_easy_function root. Any other view breaks the cast done in the
   * deprecated overload.
   */
  public static ItemEasyFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEasyFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEasyFunctionBinding)bind(component, view, R.layout.item_easy_function);
  }
}
