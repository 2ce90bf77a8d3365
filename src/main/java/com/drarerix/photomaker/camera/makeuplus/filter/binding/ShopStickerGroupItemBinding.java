/*
 * Exposes the eight views of item_shop_sticker_group as final fields through the data binding
 * library. They are two ImageViews, two AutoFitTextViews, a CircleImageView, a plain View, a
 * LinearLayout and a TextView. Instances come only from the static factories, since the class is
 * abstract and the constructor protected. inflateBinding creates the views from
 * R.layout.item_shop_sticker_group, while bindView builds the binding over a tree inflated
 * elsewhere. Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the overload that takes one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ShopStickerGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AutoFitTextView titleText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final AutoFitTextView subtitleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  /**
   * Two ImageView parameters lead the list, and the two AutoFitTextView parameters come third and
   * sixth. Argument order must therefore match declaration order for each view to land in its own
   * field, because swapped arguments of the same type still compile.
   */
  protected ShopStickerGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView image, AutoFitTextView titleText, CircleImageView avatar,
      View divider, AutoFitTextView subtitleText, LinearLayout container, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.image = image;
    this.titleText = titleText;
    this.avatar = avatar;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.container = container;
    this.countText = countText;
  }

  @NonNull
  public static ShopStickerGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: true with a non-null root adds the view
    // to it, while false only borrows the root's layout parameters.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopStickerGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopStickerGroupItemBinding>inflateInternal(inflater, R.layout.item_shop_sticker_group, root, attachToRoot, component);
  }

  @NonNull
  public static ShopStickerGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopStickerGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopStickerGroupItemBinding>inflateInternal(inflater, R.layout.item_shop_sticker_group, null, false, component);
  }

  public static ShopStickerGroupItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopStickerGroupItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // No new views are created; the given view should be the root inflated from
    // item_shop_sticker_group.
    return ViewDataBinding.<ShopStickerGroupItemBinding>bind(component, view, R.layout.item_shop_sticker_group);
  }
}
