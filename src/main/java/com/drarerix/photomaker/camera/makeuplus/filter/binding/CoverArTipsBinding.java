/*
 * Exposes the six entries of cover_ar_tips as typed final fields, and supplies static factories
 * that inflate that layout or attach to an existing copy, forwarding DataBindingUtil's default
 * component when none is given. Five fields are views. vsArCorePaint is a ViewStubProxy, whose
 * view exists only after the stub is inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.airbnb.lottie.LottieAnimationView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.cover_ar_tips. */
public abstract class CoverArTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arTipsContainer;

  @NonNull
  public final RelativeLayout rlArCoreTips;

  @NonNull
  public final LottieAnimationView lavArCore;

  @NonNull
  public final TextView tvArCoreTips;

  @NonNull
  public final TextView tvCameraTips;

  /**
   * Holds the stub proxy, not the stub's content. Check isInflated() and use getRoot() only
   * afterwards, since the root is null before inflation.
   */
  @NonNull
  public final ViewStubProxy vsArCorePaint;

  /**
   * The two TextView parameters, tvArCoreTips and tvCameraTips, can be swapped without a compile
   * error, so keep the declared order.
   */
  protected CoverArTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arTipsContainer,
      RelativeLayout rlArCoreTips,
      LottieAnimationView lavArCore,
      TextView tvArCoreTips,
      TextView tvCameraTips,
      ViewStubProxy vsArCorePaint) {
    // Component, root and local field count pass to the base class before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arTipsContainer = arTipsContainer;
    this.rlArCoreTips = rlArCoreTips;
    this.lavArCore = lavArCore;
    this.tvArCoreTips = tvArCoreTips;
    this.tvCameraTips = tvCameraTips;
    this.vsArCorePaint = vsArCorePaint;
  }

  @NonNull
  public static CoverArTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverArTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverArTipsBinding>inflateInternal(inflater, R.layout.cover_ar_tips, root, attachToRoot, component);
  }

  @NonNull
  public static CoverArTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverArTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverArTipsBinding>inflateInternal(inflater, R.layout.cover_ar_tips, null, false, component);
  }

  public static CoverArTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverArTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding for view is not a CoverArTipsBinding.
    return (CoverArTipsBinding)bind(component, view, R.layout.cover_ar_tips);
  }
}
