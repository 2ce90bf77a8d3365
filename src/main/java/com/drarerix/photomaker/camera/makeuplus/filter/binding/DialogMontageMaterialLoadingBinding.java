/*
 * Gives typed access to the views of a loading dialog layout: an ImageView, a Lottie animation
 * view, two RelativeLayout containers and a text label. There is no bindable property, so callers
 * change these views directly through the final fields. The inflate overloads build the tree, and
 * the bind overloads wrap a root that is already inflated. The overloads without a component look
 * up DataBindingUtil's default component, and every path ends in ViewDataBinding, which returns
 * the concrete binding for this layout.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogMontageMaterialLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  /**
   * A LottieAnimationView plays an animation loaded from a Lottie composition. Nothing plays until
   * the caller, or the layout's own attributes, supply an animation and start it.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RelativeLayout containerOne;

  @NonNull
  public final RelativeLayout containerTwo;

  @NonNull
  public final TextView loadingText;

  /**
   * Parameter order must match the field order. containerOne and containerTwo share a type, so
   * swapping them would compile but link each name to the other view.
   */
  protected DialogMontageMaterialLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loadingImage, LottieAnimationView loadingAnimation,
      RelativeLayout containerOne, RelativeLayout containerTwo, TextView loadingText) {
    // The superclass is initialised first with the root, the component and the count of observable
    // local fields, as Java requires before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.loadingAnimation = loadingAnimation;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.loadingText = loadingText;
  }

  @NonNull
  public static DialogMontageMaterialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMontageMaterialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<DialogMontageMaterialLoadingBinding>inflateInternal(inflater, R.layout.dialog_montage_material_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMontageMaterialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMontageMaterialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so the result has no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<DialogMontageMaterialLoadingBinding>inflateInternal(inflater, R.layout.dialog_montage_material_loading, null, false, component);
  }

  public static DialogMontageMaterialLoadingBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which may be null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogMontageMaterialLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated instance of this layout. The result is cast down to
    // this subtype.
    return (DialogMontageMaterialLoadingBinding)bind(component, view, R.layout.dialog_montage_material_loading);
  }
}
