/*
 * Holds six views of the item_studio_makeup_child layout as final fields. It builds the binding
 * either by inflating that layout or by binding a view already inflated from it. Every inflate
 * path ends in inflateInternal with this layout id. Overloads lacking a component take
 * DataBindingUtil's default, and those lacking a parent inflate detached with a null root.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.ForeverRotateView;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemStudioMakeupChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundIconfontTextView iconfontTextView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ForeverRotateView ivLoading;

  @NonNull
  public final RelativeLayout flSelectMask;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  /**
   * The subclass passes the views in this order, and each parameter is stored in the field of the
   * same name.
   */
  protected ItemStudioMakeupChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundIconfontTextView iconfontTextView, ImageView ivDownload,
      CircleImageView circleImageView, ForeverRotateView ivLoading,
      RelativeLayout flSelectMask, AutoFitTextView autoFitTextView) {
    // The superclass gets the component, the root and the tracked-field count before any field
    // here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconfontTextView = iconfontTextView;
    this.ivDownload = ivDownload;
    this.circleImageView = circleImageView;
    this.ivLoading = ivLoading;
    this.flSelectMask = flSelectMask;
    this.autoFitTextView = autoFitTextView;
  }

  @NonNull
  public static ItemStudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_studio_makeup_child under root, attaches it there only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ItemStudioMakeupChildBinding>inflateInternal(inflater, R.layout.item_studio_makeup_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the returned view is attached to nothing.
    return ViewDataBinding.<ItemStudioMakeupChildBinding>inflateInternal(inflater, R.layout.item_studio_makeup_child, null, false, component);
  }

  public static ItemStudioMakeupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioMakeupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_studio_makeup_child.
    return (ItemStudioMakeupChildBinding)bind(component, view, R.layout.item_studio_makeup_child);
  }
}
