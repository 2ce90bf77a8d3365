/*
 * Binds the cover_selfie_confirm layout, which has a root FrameLayout and a ViewStub wrapped in a
 * ViewStubProxy. It also declares one bindable Boolean variable, confirmed. The setter is abstract
 * and left to a subclass; the getter returns the protected field that the setter is expected to
 * fill. Instances come from the static inflate and bind factories, which all use
 * R.layout.cover_selfie_confirm with an explicit or default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverSelfieConfirmBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mRootView;

  /**
   * Views inside the stub do not exist until the stub is inflated. Check isInflated() before using
   * getRoot() or getBinding() on this proxy.
   */
  @NonNull
  public final ViewStubProxy stubOverlay;

  /**
   * Starts as null and stays null until a subclass implementation of setConfirmed assigns it. Any
   * caller that unboxes the value must handle null.
   */
  @Bindable
  protected Boolean mConfirmed;

  protected CoverSelfieConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mRootView, ViewStubProxy stubOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootView = mRootView;
    this.stubOverlay = stubOverlay;
  }

  /**
   * Declared abstract here, so whether a call stores the value and triggers a rebind depends
   * entirely on the concrete subclass.
   */
  public abstract void setConfirmed(@Nullable Boolean confirmed);

  @Nullable
  public Boolean getConfirmed() {
    return mConfirmed;
  }

  @NonNull
  public static CoverSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to cover_selfie_confirm for every inflate overload, so each call
    // creates a fresh view tree with the stub not yet inflated.
    return ViewDataBinding.<CoverSelfieConfirmBinding>inflateInternal(inflater, R.layout.cover_selfie_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CoverSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverSelfieConfirmBinding>inflateInternal(inflater, R.layout.cover_selfie_confirm, null, false, component);
  }

  public static CoverSelfieConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverSelfieConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cover_selfie_confirm layout for the lookup by layout id to
    // yield this type.
    return (CoverSelfieConfirmBinding)bind(component, view, R.layout.cover_selfie_confirm);
  }
}
