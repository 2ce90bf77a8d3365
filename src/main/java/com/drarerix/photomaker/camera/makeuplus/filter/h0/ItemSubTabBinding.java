/*
 * Provides typed access to the item_sub_tab layout's views: a rounded background frame, an
 * effect-tab RelativeLayout, an icon view, a content LinearLayout, a marquee text view and a plain
 * view named ivNew. No binding variables are declared, so the caller sets the tab's content on
 * these views. Inflation goes through ViewDataBinding with this layout id, and bind attaches to a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.NewMarqueeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemSubTabBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout flBackground;

  @NonNull
  public final RelativeLayout flEffectTab;

  @NonNull
  public final IconFrontView iv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NewMarqueeTextView tv;

  @NonNull
  public final View ivNew;

  /**
   * Every argument has a different declared type except ivNew, a plain View. Keep the order in
   * step with the field names when editing.
   */
  protected ItemSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout flBackground, RelativeLayout flEffectTab, IconFrontView iv,
      LinearLayout contentLayout, NewMarqueeTextView tv, View ivNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.flEffectTab = flEffectTab;
    this.iv = iv;
    this.contentLayout = contentLayout;
    this.tv = tv;
    this.ivNew = ivNew;
  }

  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tab is added to root at once. With false, root only
    // provides layout parameters and the caller adds the view later; a null root means neither
    // happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubTabBinding>inflateInternal(inflater, R.layout.item_sub_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's layout_ attributes are not applied, so the view that later
    // receives this root decides its size.
    return ViewDataBinding.<ItemSubTabBinding>inflateInternal(inflater, R.layout.item_sub_tab, null, false, component);
  }

  public static ItemSubTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_sub_tab, because the binding is
    // resolved by that layout id before the cast.
    return (ItemSubTabBinding)bind(component, view, R.layout.item_sub_tab);
  }
}
