/*
 * Gives typed access to the views of the activity_subscribe layout. By their field names these
 * form a monthly and a yearly plan set, a countdown group, a banner list, a content pager, feature
 * images and titles, and footer text views. The class is abstract: the concrete binding for the
 * layout passes every view to the protected constructor, which stores each in a final field after
 * the super call. Static inflate overloads build the hierarchy through
 * ViewDataBinding.inflateInternal and bind overloads wrap an existing one, all keyed by
 * R.layout.activity_subscribe. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() and the deprecated ones take the component directly.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.RotateTextView;
import com.elrovio.widget.infiniteview.InfinitePageRecyclerView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class SubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout ratioLayout1;

  /**
   * The monthly and yearly fields form mirrored sets. Each has a loading FrameLayout, a discount
   * icon, a plan RatioRelativeLayout, a RotateTextView discount badge, and title, description,
   * full price, unit and price AutoFitTextViews, so editing one set's parameters means checking
   * the matching one in the other.
   */
  @NonNull
  public final FrameLayout monthlyLoading;

  @NonNull
  public final FrameLayout yearlyLoading;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView monthlyDiscountIcon;

  @NonNull
  public final ImageView yearlyDiscountIcon;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView mainTitleImage;

  @NonNull
  public final ImageView imageView5;

  /**
   * An ordinary RatioRelativeLayout field. The binding's root view is the separate _root argument
   * given to super.
   */
  @NonNull
  public final RatioRelativeLayout rrlRoot;

  @NonNull
  public final RatioRelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RatioRelativeLayout ratioLayout4;

  @NonNull
  public final RatioRelativeLayout pagerLayout;

  @NonNull
  public final RatioRelativeLayout monthlyPlan;

  @NonNull
  public final RatioRelativeLayout yearlyPlan;

  @NonNull
  public final RotateTextView monthlyDiscountBadge;

  @NonNull
  public final RotateTextView yearlyDiscountBadge;

  @NonNull
  public final TextView purchaseTip;

  /**
   * countdownText, countdownBar and countdownLayout share a prefix but differ in type:
   * AutoFitTextView, plain View and RelativeLayout.
   */
  @NonNull
  public final AutoFitTextView countdownText;

  @NonNull
  public final AutoFitTextView monthlyTitle;

  @NonNull
  public final AutoFitTextView monthlyDescription;

  @NonNull
  public final AutoFitTextView monthlyFullPrice;

  @NonNull
  public final AutoFitTextView monthlyUnit;

  @NonNull
  public final AutoFitTextView monthlyPrice;

  /**
   * footerLinkStart, footerLinkCenter and footerLinkEnd are plain TextViews, unlike most other
   * text fields here, which are AutoFitTextViews.
   */
  @NonNull
  public final TextView footerLinkStart;

  @NonNull
  public final TextView footerLinkCenter;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AutoFitTextView title2Text;

  @NonNull
  public final TextView footerLinkEnd;

  @NonNull
  public final AutoFitTextView titleText;

  @NonNull
  public final AutoFitTextView freeTrialText;

  @NonNull
  public final AutoFitTextView yearlyTitle;

  @NonNull
  public final AutoFitTextView yearlyDescription;

  @NonNull
  public final AutoFitTextView yearlyFullPrice;

  @NonNull
  public final AutoFitTextView yearlyUnit;

  @NonNull
  public final AutoFitTextView yearlyPrice;

  /**
   * The bind methods also name their parameter countdownBar, but that parameter is a whole
   * inflated layout root. This field is set only through the constructor and is unrelated to it.
   */
  @NonNull
  public final View countdownBar;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView secondFeatureImage;

  @NonNull
  public final ImageView firstFeatureImage;

  @NonNull
  public final ImageView firstFeatureBadge;

  @NonNull
  public final RelativeLayout countdownLayout;

  @NonNull
  public final AutoFitTextView bannerTitle;

  @NonNull
  public final AutoFitTextView limitedTimeLabel;

  @NonNull
  public final AutoFitTextView secondFeatureTitle;

  @NonNull
  public final AutoFitTextView firstFeatureTitle;

  /**
   * No adapter is set here, so contentPager shows no pages until a caller assigns one.
   */
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final InfinitePageRecyclerView bannerList;

  /**
   * Arguments are positional and neighbouring ones often share a type. Swapping monthlyPrice and
   * yearlyPrice, both AutoFitTextView, compiles but leaves each field pointing at the other plan's
   * price view.
   */
  protected SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioRelativeLayout ratioLayout1, FrameLayout monthlyLoading, FrameLayout yearlyLoading,
      ImageButton backButton, ImageView monthlyDiscountIcon, ImageView yearlyDiscountIcon, ImageView backgroundImage,
      ImageView mainTitleImage, ImageView imageView5, RatioRelativeLayout rrlRoot,
      RatioRelativeLayout bannerLayout, LinearLayout linearLayout, RatioRelativeLayout ratioLayout4,
      RatioRelativeLayout pagerLayout, RatioRelativeLayout monthlyPlan,
      RatioRelativeLayout yearlyPlan, RotateTextView monthlyDiscountBadge,
      RotateTextView yearlyDiscountBadge, TextView purchaseTip, AutoFitTextView countdownText,
      AutoFitTextView monthlyTitle, AutoFitTextView monthlyDescription,
      AutoFitTextView monthlyFullPrice, AutoFitTextView monthlyUnit,
      AutoFitTextView monthlyPrice, TextView footerLinkStart, TextView footerLinkCenter, TextView textView4,
      AutoFitTextView title2Text, TextView footerLinkEnd, AutoFitTextView titleText,
      AutoFitTextView freeTrialText, AutoFitTextView yearlyTitle,
      AutoFitTextView yearlyDescription, AutoFitTextView yearlyFullPrice,
      AutoFitTextView yearlyUnit, AutoFitTextView yearlyPrice, View countdownBar,
      ImageView imageView6, ImageView secondFeatureImage, ImageView firstFeatureImage, ImageView firstFeatureBadge,
      RelativeLayout countdownLayout, AutoFitTextView bannerTitle,
      AutoFitTextView limitedTimeLabel, AutoFitTextView secondFeatureTitle,
      AutoFitTextView firstFeatureTitle, ViewPager2 contentPager,
      InfinitePageRecyclerView bannerList) {
    // Must be the first statement. ViewDataBinding keeps the root countdownBar and sizes its tracking of
    // local observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments; none reads another field, so their order among themselves has no effect.
    this.ratioLayout1 = ratioLayout1;
    this.monthlyLoading = monthlyLoading;
    this.yearlyLoading = yearlyLoading;
    this.backButton = backButton;
    this.monthlyDiscountIcon = monthlyDiscountIcon;
    this.yearlyDiscountIcon = yearlyDiscountIcon;
    this.backgroundImage = backgroundImage;
    this.mainTitleImage = mainTitleImage;
    this.imageView5 = imageView5;
    this.rrlRoot = rrlRoot;
    this.bannerLayout = bannerLayout;
    this.linearLayout = linearLayout;
    this.ratioLayout4 = ratioLayout4;
    this.pagerLayout = pagerLayout;
    this.monthlyPlan = monthlyPlan;
    this.yearlyPlan = yearlyPlan;
    this.monthlyDiscountBadge = monthlyDiscountBadge;
    this.yearlyDiscountBadge = yearlyDiscountBadge;
    this.purchaseTip = purchaseTip;
    this.countdownText = countdownText;
    this.monthlyTitle = monthlyTitle;
    this.monthlyDescription = monthlyDescription;
    this.monthlyFullPrice = monthlyFullPrice;
    this.monthlyUnit = monthlyUnit;
    this.monthlyPrice = monthlyPrice;
    this.footerLinkStart = footerLinkStart;
    this.footerLinkCenter = footerLinkCenter;
    this.textView4 = textView4;
    this.title2Text = title2Text;
    this.footerLinkEnd = footerLinkEnd;
    this.titleText = titleText;
    this.freeTrialText = freeTrialText;
    this.yearlyTitle = yearlyTitle;
    this.yearlyDescription = yearlyDescription;
    this.yearlyFullPrice = yearlyFullPrice;
    this.yearlyUnit = yearlyUnit;
    this.yearlyPrice = yearlyPrice;
    this.countdownBar = countdownBar;
    this.imageView6 = imageView6;
    this.secondFeatureImage = secondFeatureImage;
    this.firstFeatureImage = firstFeatureImage;
    this.firstFeatureBadge = firstFeatureBadge;
    this.countdownLayout = countdownLayout;
    this.bannerTitle = bannerTitle;
    this.limitedTimeLabel = limitedTimeLabel;
    this.secondFeatureTitle = secondFeatureTitle;
    this.firstFeatureTitle = firstFeatureTitle;
    this.contentPager = contentPager;
    this.bannerList = bannerList;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, root only
   * supplies layout parameters and the countdownBar is not added to it.
   */
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_subscribe through DataBindingUtil with the given
    // component and returns the concrete binding typed as SubscribeBinding.
    return ViewDataBinding.<SubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters, for the
    // caller to attach.
    return ViewDataBinding.<SubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  /**
   * countdownBar is expected to be the root of an already inflated activity_subscribe layout.
   */
  public static SubscribeBinding bind(@NonNull View countdownBar) {
    return bind(countdownBar, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeBinding bind(@NonNull View countdownBar, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the countdownBar is not a
    // SubscribeBinding.
    return (SubscribeBinding)bind(component, countdownBar, R.layout.activity_subscribe);
  }
}
