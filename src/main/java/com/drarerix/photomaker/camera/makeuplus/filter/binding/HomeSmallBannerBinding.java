/*
 * Holds references to the nine views of item_home_small_banner. These include a NativeAdView, a
 * CircleImageView, two RatioRelativeLayout containers, two image views, a title text view and two
 * plain views. The static factories either inflate that layout or wrap an already inflated copy.
 * The short overloads add DataBindingUtil.getDefaultComponent() and pass through to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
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
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HomeSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RatioRelativeLayout adContainer;

  /**
   * Arguments map to fields by position only. bannerLayout and adContainer are both
   * RatioRelativeLayout, bannerImage and bannerIcon are both ImageView, and topSpace and
   * bottomSpace are both View. A subclass passing any of these pairs swapped compiles fine but
   * binds the wrong view.
   */
  protected HomeSmallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioRelativeLayout bannerLayout, ImageView bannerImage, TextView bannerTitle,
      ImageView bannerIcon, CircleImageView avatar, View topSpace, View bottomSpace,
      NativeAdView nativeAdView, RatioRelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.bannerIcon = bannerIcon;
    this.avatar = avatar;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.nativeAdView = nativeAdView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static HomeSmallBannerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, a non-null root only provides
    // layout parameters and the tree stays unattached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static HomeSmallBannerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSmallBannerBinding>inflateInternal(inflater, R.layout.item_home_small_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSmallBannerBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no container layout parameters until it is added
    // somewhere.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static HomeSmallBannerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSmallBannerBinding>inflateInternal(inflater, R.layout.item_home_small_banner, null, false, component);
  }

  public static HomeSmallBannerBinding bindView(@NonNull View view) {
    // For a view already inflated from item_home_small_banner; the existing tree is bound, not
    // rebuilt.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static HomeSmallBannerBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<HomeSmallBannerBinding>bind(component, view, R.layout.item_home_small_banner);
  }
}
