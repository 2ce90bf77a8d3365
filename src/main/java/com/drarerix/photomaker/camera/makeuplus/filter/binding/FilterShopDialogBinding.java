/*
 * Wraps the dialog_filter_shop layout and exposes its GuideMaskView and TextView as final fields.
 * Callers either inflate the layout or bind a view that already exists. The overloads without a
 * component argument look up DataBindingUtil's default component and delegate to the overloads
 * that take one, so the layout id appears only in the two inflateInternal calls and the single
 * bind call.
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

import com.elrovio.widget.GuideMaskView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FilterShopDialogBinding extends ViewDataBinding {
  @NonNull
  public final GuideMaskView guideMaskView;

  @NonNull
  public final TextView textView;

  /**
   * The views arrive in a fixed order: the mask view first, then the text view. Whatever builds
   * this binding must keep that order, because both parameters are plain views and only their
   * order decides which field gets which view.
   */
  protected FilterShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideMaskView guideMaskView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideMaskView = guideMaskView;
    this.textView = textView;
  }

  @NonNull
  public static FilterShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<FilterShopDialogBinding>inflateInternal(inflater, R.layout.dialog_filter_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FilterShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view is inflated without parent layout
    // parameters and is attached nowhere. The caller must add binding.getRoot() to a parent
    // itself.
    return ViewDataBinding.<FilterShopDialogBinding>inflateInternal(inflater, R.layout.dialog_filter_shop, null, false, component);
  }

  public static FilterShopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterShopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterShopDialogBinding)bind(component, view, R.layout.dialog_filter_shop);
  }
}
