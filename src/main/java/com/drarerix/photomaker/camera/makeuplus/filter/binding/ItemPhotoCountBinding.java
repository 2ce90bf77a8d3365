/*
 * Gives typed access to the photo count item layout, a RelativeLayout and a TextView, and provides
 * factories that inflate it or bind an existing view. Every factory ends in a data binding library
 * call with R.layout.item_photo_count and casts the result to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemPhotoCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A subclass must pass the views in parameter order, layout then text. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ItemPhotoCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView photoCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoCountText = photoCountText;
  }

  @NonNull
  public static ItemPhotoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemPhotoCountBinding)ViewDataBinding.<ItemPhotoCountBinding>inflateInternal(inflater, R.layout.item_photo_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // With a null parent, the layout's root-level layout attributes are not applied until the
      // view is added to a parent.
      return (ItemPhotoCountBinding)ViewDataBinding.<ItemPhotoCountBinding>inflateInternal(inflater, R.layout.item_photo_count, null, false, component);
  }

  public static ItemPhotoCountBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_photo_count, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoCountBinding)bind(component, view, R.layout.item_photo_count);
  }
}
