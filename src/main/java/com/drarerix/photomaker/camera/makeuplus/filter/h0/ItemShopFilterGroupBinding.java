package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Binding for R.layout.item_shop_filter_group holding thirteen views and one observable
 * FilterGroup variable.
 */
public abstract class ItemShopFilterGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View divider;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView descText;

  @Bindable
  protected FilterGroup filterGroup;

  /**
   * Seven arguments are TextView (nameText, countText, titleText, subtitleText, priceText,
   * tagText, descText), two are ImageView and two are View. Reordering arguments of the same type
   * compiles but misassigns fields.
   */
  protected ItemShopFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView nameText, ImageView iconView, TextView countText,
      CircleImageView avatarView, View divider, View lineView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView tagText, ImageView arrowView,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.iconView = iconView;
    this.countText = countText;
    this.avatarView = avatarView;
    this.divider = divider;
    this.lineView = lineView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.arrowView = arrowView;
    this.descText = descText;
  }

  /**
   * Implemented by the concrete binding; null is allowed, so layout expressions reading
   * filterGroup must handle its absence.
   */
  public abstract void setFilterGroup(@Nullable FilterGroup filterGroup);

  @Nullable
  public FilterGroup getFilterGroup() {
    return filterGroup;
  }

  @NonNull
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise the
    // caller attaches it.
    return ViewDataBinding.<ItemShopFilterGroupBinding>inflateInternal(inflater, R.layout.item_shop_filter_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterGroupBinding>inflateInternal(inflater, R.layout.item_shop_filter_group, null, false, component);
  }

  public static ItemShopFilterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_shop_filter_group.
    return (ItemShopFilterGroupBinding)bind(component, view, R.layout.item_shop_filter_group);
  }
}
