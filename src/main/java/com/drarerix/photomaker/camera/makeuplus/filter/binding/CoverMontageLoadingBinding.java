/*
 * Holds non-null references to the six views of the cover_montage_loading layout, among them a
 * Lottie animation view, two relative layouts, a ratio-sized layout, an image and a text. The
 * static inflate methods create the layout and its binding in one step, while bind attaches a
 * binding to a view tree built elsewhere. Each variant without a component argument looks up the
 * default component and forwards to the deprecated one that takes it.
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
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverMontageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final TextView textView;

  /**
   * The fields are final and assigned once here, so each keeps the same view for the life of the
   * binding.
   */
  protected CoverMontageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LottieAnimationView lottieView, RelativeLayout relativeLayout,
      RelativeLayout overlayLayout, RatioRelativeLayout ratioLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lottieView = lottieView;
    this.relativeLayout = relativeLayout;
    this.overlayLayout = overlayLayout;
    this.ratioLayout = ratioLayout;
    this.textView = textView;
  }

  @NonNull
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverMontageLoadingBinding>inflateInternal(inflater, R.layout.cover_montage_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverMontageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root with attachToRoot false, so the returned root view has no parent, and no
    // layout parameters from one, until the caller adds it.
    return ViewDataBinding.<CoverMontageLoadingBinding>inflateInternal(inflater, R.layout.cover_montage_loading, null, false, component);
  }

  public static CoverMontageLoadingBinding bind(@NonNull View view) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverMontageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverMontageLoadingBinding)bind(component, view, R.layout.cover_montage_loading);
  }
}
