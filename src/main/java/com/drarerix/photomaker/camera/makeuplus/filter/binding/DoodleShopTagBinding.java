/*
 * Binds the item_doodle_shop_tag layout, which holds one TextView, and carries a
 * DoodleTagViewHolder as its data variable. Inflate and bind both pass the layout id to
 * ViewDataBinding, and a concrete subclass receives the view through the protected constructor and
 * implements setTag. Data goes in through setTag and comes back out through getTag.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldalor.hfghfghfghfghfg.doodle.shop.DoodleTagViewHolder;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DoodleShopTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @Bindable
  protected DoodleTagViewHolder tag;

  protected DoodleShopTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  public abstract void setTag(@Nullable DoodleTagViewHolder tag);

  /**
   * Returns the protected field as it is, which is null if nothing has assigned it. Reading it
   * never schedules a rebind.
   */
  @Nullable
  public DoodleTagViewHolder getTag() {
    return tag;
  }

  @NonNull
  public static DoodleShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoodleShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleShopTagBinding>inflateInternal(inflater, R.layout.item_doodle_shop_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoodleShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DoodleShopTagBinding>inflateInternal(inflater, R.layout.item_doodle_shop_tag, null, false, component);
  }

  public static DoodleShopTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleShopTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_doodle_shop_tag.
    return (DoodleShopTagBinding)bind(component, view, R.layout.item_doodle_shop_tag);
  }
}
