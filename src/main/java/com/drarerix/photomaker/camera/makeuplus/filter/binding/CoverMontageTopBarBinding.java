/*
 * Exposes the views of cover_montage_material_top_bar, a FrameLayout container, a PressImageView
 * and a TextView, as final fields, with static factories to inflate or bind that layout. Every
 * factory ends in ViewDataBinding with that one layout id. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverMontageTopBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PressImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Called by the concrete subclass with views it has already found; the fields are final and keep
   * these references for the binding's life.
   */
  protected CoverMontageTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, PressImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public static CoverMontageTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverMontageTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cover_montage_material_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CoverMontageTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverMontageTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverMontageTopBarBinding>inflateInternal(inflater, R.layout.cover_montage_material_top_bar, null, false, component);
  }

  public static CoverMontageTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverMontageTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs an existing view tree built from cover_montage_material_top_bar; the library picks the
    // binding type from this id.
    return (CoverMontageTopBarBinding)bind(component, view, R.layout.cover_montage_material_top_bar);
  }
}
