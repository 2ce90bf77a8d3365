/*
 * Binds the item_filter_shop_tag layout, exposing its category TextView and a bindable
 * FilterTagViewHolder variable that layout expressions can read. A caller inflates or binds the
 * layout through the static factories, which resolve the concrete subclass by layout id, and then
 * hands it a holder with setViewHolder. The concrete subclass implements that setter. Overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.FilterTagViewHolder;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemFilterShopTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @Bindable
  protected FilterTagViewHolder viewHolder;

  protected ItemFilterShopTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  /**
   * The subclass produced for this layout implements it; null is accepted by the signature.
   */
  public abstract void setViewHolder(@Nullable FilterTagViewHolder viewHolder);

  /**
   * Reads the protected field directly, so callers get null before anything has assigned a holder.
   */
  @Nullable
  public FilterTagViewHolder getViewHolder() {
    return viewHolder;
  }

  @NonNull
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, or
    // null when none was set, and that value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterShopTagBinding>inflateInternal(inflater, R.layout.item_filter_shop_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterShopTagBinding>inflateInternal(inflater, R.layout.item_filter_shop_tag, null, false, component);
  }

  public static ItemFilterShopTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterShopTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterShopTagBinding)bind(component, view, R.layout.item_filter_shop_tag);
  }
}
