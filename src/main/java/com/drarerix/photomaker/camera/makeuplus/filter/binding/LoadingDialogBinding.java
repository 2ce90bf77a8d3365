/*
 * Binds the dialog_loading layout without exposing any child views, so the only view reachable
 * through it is the root returned by ViewDataBinding.getRoot(). Inflate overloads create the
 * layout and bind overloads wrap an existing one, all through ViewDataBinding with
 * R.layout.dialog_loading. The non-deprecated forms use DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LoadingDialogBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, the root and the local field count reach
   * ViewDataBinding.
   */
  protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, for the caller to add
    // somewhere.
    return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static LoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the view's binding is not a LoadingDialogBinding.
    return (LoadingDialogBinding)bind(component, view, R.layout.dialog_loading);
  }
}
