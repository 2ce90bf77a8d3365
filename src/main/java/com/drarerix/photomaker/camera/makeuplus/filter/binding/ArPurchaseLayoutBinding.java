/*
 * Binds the seventeen views of ar_purchase_layout to typed final fields, and supplies static
 * factories that inflate that layout or attach to an existing copy of it. Overloads without a
 * component fetch DataBindingUtil's default one and forward to the overloads that take it. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ar_purchase_layout. A
 * subclass must call the protected constructor, since this class is abstract.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.ar_purchase_layout. */
public abstract class ArPurchaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * One of two ProgressBar fields, with loadingBar the other, so code that toggles progress must
   * pick the intended one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * productList and recordList are both RecyclerViews, and each shows no items until a layout
   * manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView restoreButton;

  /**
   * Arguments follow field order. With two RecyclerView, two ProgressBar, two FrameLayout, three
   * RelativeLayout, three ImageView and three TextView parameters, a swapped pair still compiles
   * but wires fields to the wrong views.
   */
  protected ArPurchaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerLayout,
      ViewPager pager,
      FrameLayout previewLayout,
      ProgressBar progressBar,
      TextView leftLabel,
      TextView rightLabel,
      RecyclerView productList,
      RelativeLayout firstRow,
      ImageView iconFirst,
      RelativeLayout secondRow,
      ImageView iconSecond,
      RelativeLayout thirdRow,
      ImageView iconThird,
      RecyclerView recordList,
      ProgressBar loadingBar,
      LinearLayout footerLayout,
      TextView restoreButton) {
    // The base constructor takes the component, root and local field count unchanged before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.pager = pager;
    this.previewLayout = previewLayout;
    this.progressBar = progressBar;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.productList = productList;
    this.firstRow = firstRow;
    this.iconFirst = iconFirst;
    this.secondRow = secondRow;
    this.iconSecond = iconSecond;
    this.thirdRow = thirdRow;
    this.iconThird = iconThird;
    this.recordList = recordList;
    this.loadingBar = loadingBar;
    this.footerLayout = footerLayout;
    this.restoreButton = restoreButton;
  }

  @NonNull
  public static ArPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on to inflateInternal, which hands it to the binding it creates.
    return ViewDataBinding.<ArPurchaseLayoutBinding>inflateInternal(inflater, R.layout.ar_purchase_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ArPurchaseLayoutBinding>inflateInternal(inflater, R.layout.ar_purchase_layout, null, false, component);
  }

  public static ArPurchaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArPurchaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for view belongs to another class.
    return (ArPurchaseLayoutBinding)bind(component, view, R.layout.ar_purchase_layout);
  }
}
