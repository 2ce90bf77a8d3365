/*
 * Gives typed access to the views of the item_ar_function layout: a press-style icon button, an
 * icon image and the root RelativeLayout. Callers either inflate the layout through an inflate
 * overload or attach to an already inflated view with bind. Each path ends in ViewDataBinding's
 * layout-id based machinery, which creates the concrete subclass and hands it the views. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemArFunctionBinding extends ViewDataBinding {
  @NonNull
  public final PressImageView iconButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only subclasses construct this; the views arrive already resolved from the inflated hierarchy,
   * and _localFieldCount is forwarded so the base class can size its tracking of observable
   * fields.
   */
  protected ItemArFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressImageView iconButton, ImageView iconView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemArFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArFunctionBinding>inflateInternal(inflater, R.layout.item_ar_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root's layout_ attributes have no
    // parent to resolve against; whoever adds the returned root view must supply its layout
    // parameters.
    return ViewDataBinding.<ItemArFunctionBinding>inflateInternal(inflater, R.layout.item_ar_function, null, false, component);
  }

  public static ItemArFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_ar_function, because the binding
    // is looked up by that layout id before the cast.
    return (ItemArFunctionBinding)bind(component, view, R.layout.item_ar_function);
  }
}
