/*
 * Exposes the views of the item_home_filter_material layout: an image, an overlay and a check
 * icon, a RatioRelativeLayout container, and name and count labels. The binding declares no
 * variables, so callers fill these views directly after inflating. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view already
 * inflated from it. The versions without a component use DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemHomeFilterMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RatioRelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Two ImageView and two TextView arguments share types, so swapping imageView with checkIcon, or
   * nameText with countText, would compile but assign the wrong views.
   */
  protected ItemHomeFilterMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View overlay, ImageView checkIcon,
      RatioRelativeLayout container, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overlay = overlay;
    this.checkIcon = checkIcon;
    this.container = container;
    this.nameText = nameText;
    this.countText = countText;
  }

  @NonNull
  public static ItemHomeFilterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, or
    // null when none was set, and that value is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFilterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFilterMaterialBinding>inflateInternal(inflater, R.layout.item_home_filter_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFilterMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFilterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFilterMaterialBinding>inflateInternal(inflater, R.layout.item_home_filter_material, null, false, component);
  }

  public static ItemHomeFilterMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFilterMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFilterMaterialBinding)bind(component, view, R.layout.item_home_filter_material);
  }
}
