/*
 * Binds the R.layout.item_sticker_shop_tag layout, a single text view, to a StickerShopTag value.
 * The value lives in the bindable item field. The getter is concrete, while setItem is abstract,
 * so a concrete subclass must store the value and refresh the view. Inflation and binding
 * overloads resolve the layout by id and pass DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.beldalor.hfghfghfghfghfg.sticker.shop.StickerShopTag;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class StickerShopTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  /**
   * Bindable and protected, so subclasses write it in setItem. It stays null until a value is set.
   */
  @Bindable
  protected StickerShopTag item;

  protected StickerShopTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * Returns whatever setItem last stored, or null if setItem has not been called.
   */
  @Nullable
  public StickerShopTag getItem() {
    return item;
  }

  /**
   * The subclass must store the tag here so that getItem and the text view stay in step.
   */
  public abstract void setItem(@Nullable StickerShopTag item);

  @NonNull
  public static StickerShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<StickerShopTagItemBinding>inflateInternal(inflater, R.layout.item_sticker_shop_tag, root, attachToRoot, component);
  }

  @NonNull
  public static StickerShopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unparented, so nothing is shown until the caller adds the root view somewhere.
    return ViewDataBinding.<StickerShopTagItemBinding>inflateInternal(inflater, R.layout.item_sticker_shop_tag, null, false, component);
  }

  public static StickerShopTagItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerShopTagItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the item_sticker_shop_tag layout id and casts the result to
    // this type.
    return (StickerShopTagItemBinding)bind(component, view, R.layout.item_sticker_shop_tag);
  }
}
