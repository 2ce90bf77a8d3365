/*
 * Holds the eight views of premium_layout: an IconFrontView, a LinearGradient, two LinearLayout
 * containers and four AutoFitTextView fields. The static factories inflate that layout or wrap an
 * already inflated copy. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated overload, the only path that passes the layout id to
 * ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.LinearGradient;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class PremiumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final LinearGradient gradientView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final AutoFitTextView priceText;

  @NonNull
  public final AutoFitTextView originalPriceText;

  @NonNull
  public final AutoFitTextView nameText;

  @NonNull
  public final AutoFitTextView descText;

  /**
   * Fields are filled by position. priceText, originalPriceText, nameText and descText are all
   * AutoFitTextView, and leftLayout and rightLayout are both LinearLayout. A subclass that passes
   * any of these out of order still compiles but points each field at the wrong view.
   */
  protected PremiumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconView, LinearGradient gradientView, LinearLayout leftLayout,
      LinearLayout rightLayout, AutoFitTextView priceText, AutoFitTextView originalPriceText,
      AutoFitTextView nameText, AutoFitTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.gradientView = gradientView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.descText = descText;
  }

  @NonNull
  public static PremiumLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, a non-null root only contributes layout
    // parameters and the tree stays detached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static PremiumLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumLayoutBinding>inflateInternal(inflater, R.layout.premium_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root view has no container layout
    // parameters until added.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PremiumLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumLayoutBinding>inflateInternal(inflater, R.layout.premium_layout, null, false, component);
  }

  public static PremiumLayoutBinding bindView(@NonNull View view) {
    // Binds a view already inflated from premium_layout in place, without inflating a new copy.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static PremiumLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<PremiumLayoutBinding>bind(component, view, R.layout.premium_layout);
  }
}
