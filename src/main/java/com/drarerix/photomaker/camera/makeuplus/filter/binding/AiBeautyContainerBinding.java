/*
 * Gives typed access to the views of the ai_beauty_container_layout resource: back icon, title and
 * subtitle texts, a loading animation, an ad container holding a native ad view, an action button,
 * and price, discount, tag and footer texts. The static inflate overloads build the view tree from
 * that layout, and bindView wraps a tree that is already inflated. Both routes end in
 * ViewDataBinding, which creates the concrete subclass that calls the protected constructor.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variant that takes one, so every path shares one inflation call per route.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.beldalor.sfdfsdfsd.widget.AlphaImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class AiBeautyContainerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final PressTextView actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView footerText;

  /**
   * Receives views already found in the inflated tree. _bindingComponent and _localFieldCount go
   * unchanged to ViewDataBinding before any field is set, because Java requires the superclass
   * constructor to run first; each final field is then assigned exactly once and cannot be
   * replaced later.
   */
  protected AiBeautyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaImageView backIcon, TextView titleText, LottieAnimationView loadingAnimation,
      TextView subtitleText, RelativeLayout adContainer, NativeAdView nativeAdView,
      PressTextView actionButton, TextView priceText, TextView discountText,
      TextView originalPriceText, TextView tagText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.loadingAnimation = loadingAnimation;
    this.subtitleText = subtitleText;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.tagText = tagText;
    this.footerText = footerText;
  }

  /**
   * The default component is read at call time, so a component registered later through
   * DataBindingUtil.setDefaultComponent is still used by calls made after that.
   */
  @NonNull
  public static AiBeautyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiBeautyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; if false, root only supplies
    // layout parameters for the top view and the caller must add the view itself.
    return ViewDataBinding.<AiBeautyContainerBinding>inflateInternal(inflater, R.layout.ai_beauty_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AiBeautyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiBeautyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the tree comes back detached and the top view's
    // XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<AiBeautyContainerBinding>inflateInternal(inflater, R.layout.ai_beauty_container_layout, null, false, component);
  }

  public static AiBeautyContainerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiBeautyContainerBinding bindView(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for an existing view by this layout id; the cast
    // holds only when the view was inflated from ai_beauty_container_layout.
    return (AiBeautyContainerBinding)bind(component, view, R.layout.ai_beauty_container_layout);
  }
}
