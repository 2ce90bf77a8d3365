/*
 * Gives typed access to the sticker shop detail header layout's seven views: four text views, an
 * image view, a circular avatar and a divider. It also provides static factories that inflate the
 * layout or bind a view already inflated from it. The fields are final and set once by the
 * constructor, with the views supplied by the concrete subclass the library creates for
 * R.layout.item_sticker_shop_detail_header. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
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
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemStickerShopDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is divider, title, avatar, name, description, arrow, price, which differs
   * from the field declaration order. Four parameters are TextView, so a subclass that swaps any
   * two of them still compiles but gives those fields the wrong views.
   */
  protected ItemStickerShopDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView titleText, CircleImageView avatarImage,
      TextView nameText, TextView descText, ImageView arrowImage, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descText = descText;
    this.arrowImage = arrowImage;
    this.priceText = priceText;
  }

  @NonNull
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated header is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemStickerShopDetailHeaderBinding)ViewDataBinding.<ItemStickerShopDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sticker_shop_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the header's root-level layout attributes wait
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return (ItemStickerShopDetailHeaderBinding)ViewDataBinding.<ItemStickerShopDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sticker_shop_detail_header, null, false, component);
  }

  public static ItemStickerShopDetailHeaderBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_sticker_shop_detail_header, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerShopDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the library's bind, which returns the subclass for that layout, and
    // casts it to this type.
    return (ItemStickerShopDetailHeaderBinding)bind(component, view, R.layout.item_sticker_shop_detail_header);
  }
}
