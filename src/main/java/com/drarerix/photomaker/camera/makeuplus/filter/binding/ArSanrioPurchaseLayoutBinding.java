/*
 * Holds final references to the views of the ar_sanrio_purchase_layout layout and offers static
 * factories that produce a binding for it, either by inflating that layout or by wrapping a view
 * already inflated from it. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that do. Those
 * overloads end in a ViewDataBinding call keyed by the same layout id. The type is abstract with a
 * protected constructor, so callers obtain an instance only through inflate or bind, and the view
 * fields are usable as soon as that call returns.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CustomRecyclerView;
import com.elrovio.widget.InfiniteViewPager;
import com.elrovio.widget.PressTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ArSanrioPurchaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView leftLabel;

  @NonNull
  public final AutoFitTextView rightLabel;

  @NonNull
  public final CustomRecyclerView productList;

  @NonNull
  public final RatioRelativeLayout bannerLayout;

  @NonNull
  public final InfiniteViewPager pager;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final RatioRelativeLayout footerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * A second ProgressBar beside loadingBar; the two are separate views, so code that shows or
   * hides progress must pick the field for the view it means.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PressTextView restoreButton;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final RatioRelativeLayout previewLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final AutoFitTextView counterText;

  protected ArSanrioPurchaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextView leftLabel, AutoFitTextView rightLabel, CustomRecyclerView productList,
      RatioRelativeLayout bannerLayout, InfiniteViewPager pager, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, RatioRelativeLayout footerLayout,
      ProgressBar loadingBar, ProgressBar progressBar, PressTextView restoreButton,
      RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow,
      RatioRelativeLayout previewLayout, RecyclerView recordList, AutoFitTextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.productList = productList;
    this.bannerLayout = bannerLayout;
    this.pager = pager;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.footerLayout = footerLayout;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.restoreButton = restoreButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.previewLayout = previewLayout;
    this.recordList = recordList;
    this.counterText = counterText;
  }

  /**
   * Uses whatever DataBindingUtil.getDefaultComponent() currently returns, which is null until a
   * default component has been set, and passes root and attachToRoot through untouched.
   */
  @NonNull
  public static ArSanrioPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArSanrioPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil, and the explicit type
    // argument makes the result come back already typed as this binding. When root is non-null,
    // the root view gets layout params from it, and it is added to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ArSanrioPurchaseLayoutBinding>inflateInternal(inflater, R.layout.ar_sanrio_purchase_layout, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the returned root view is detached and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static ArSanrioPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArSanrioPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArSanrioPurchaseLayoutBinding>inflateInternal(inflater, R.layout.ar_sanrio_purchase_layout, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must be the root of this same
   * layout, because the lookup is keyed by its layout id.
   */
  public static ArSanrioPurchaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArSanrioPurchaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type; component may be
    // null and is simply handed on.
    return (ArSanrioPurchaseLayoutBinding)bind(component, view, R.layout.ar_sanrio_purchase_layout);
  }
}
