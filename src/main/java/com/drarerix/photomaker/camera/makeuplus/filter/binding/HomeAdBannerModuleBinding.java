/*
 * Holds references to the ten views of item_home_ad_banner_module. Among them are a NativeAdView,
 * an MTCardView, a CircleImageView and a RatioRelativeLayout, alongside image and text views. The
 * static factories inflate the layout or bind an already inflated copy. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated overload, which
 * is where ViewDataBinding receives the layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.MTCardView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HomeAdBannerModuleBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout bannerLayout;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adBackground;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MTCardView cardView;

  @NonNull
  public final TextView actionText;

  /**
   * Each field takes the argument in the same position. adIcon and adBackground are both
   * ImageView, and adTitle, adDescription and actionText are all TextView. The compiler therefore
   * cannot catch a subclass that passes these in the wrong order.
   */
  protected HomeAdBannerModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioRelativeLayout bannerLayout, ImageView adIcon, TextView adTitle, TextView adDescription,
      ImageView adBackground, CircleImageView avatar, View divider, NativeAdView nativeAdView,
      MTCardView cardView, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adDescription = adDescription;
    this.adBackground = adBackground;
    this.avatar = avatar;
    this.divider = divider;
    this.nativeAdView = nativeAdView;
    this.cardView = cardView;
    this.actionText = actionText;
  }

  @NonNull
  public static HomeAdBannerModuleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may still be given so the new tree gets layout parameters for
    // that container without being added to it. With true, it is added.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static HomeAdBannerModuleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdBannerModuleBinding>inflateInternal(inflater, R.layout.item_home_ad_banner_module, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdBannerModuleBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no layout parameters until it is placed in
    // a container.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static HomeAdBannerModuleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdBannerModuleBinding>inflateInternal(inflater, R.layout.item_home_ad_banner_module, null, false, component);
  }

  public static HomeAdBannerModuleBinding bindView(@NonNull View view) {
    // Binds a view that was already inflated from item_home_ad_banner_module, rather than
    // inflating the layout again.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static HomeAdBannerModuleBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<HomeAdBannerModuleBinding>bind(component, view, R.layout.item_home_ad_banner_module);
  }
}
