/*
 * Binds the fragment_shop_sticker_detail layout, holding final references to its views and to the
 * ItemStickerShopDetailHeaderBinding of an included layout. Its static inflate and bind methods
 * reach ViewDataBinding with that layout id, the component-free overloads filling in
 * DataBindingUtil.getDefaultComponent(). During construction the included binding is registered as
 * a contained binding, so the two bindings are linked from the moment the object exists.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentShopStickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView stickerList;

  /**
   * Unlike the other fields, this one holds a binding object for an included layout rather than a
   * view, and its views are reached through that binding.
   */
  @NonNull
  public final ItemStickerShopDetailHeaderBinding includedBinding;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AutoFitTextView nameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View footerDivider;

  /**
   * Assigns every argument to its field in declaration order. The same-typed View dividers and
   * TextView labels depend on that order to land in the right fields.
   */
  protected FragmentShopStickerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrontView iconView, TextView titleText, ImageView coverImage,
      View dividerView, RecyclerView stickerList,
      ItemStickerShopDetailHeaderBinding includedBinding, FrameLayout contentContainer,
      View bottomDivider, CircleImageView avatarImage, AutoFitTextView nameText,
      NestedScrollView scrollView, TextView priceText, TextView countText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.dividerView = dividerView;
    this.stickerList = stickerList;
    this.includedBinding = includedBinding;
    // Must come after includedBinding is assigned, because it reads that field. Registering it
    // makes this binding the containing binding of the included one, so rebind requests from the
    // included layout are routed through this binding.
    setContainedBinding(this.includedBinding);;
    this.contentContainer = contentContainer;
    this.bottomDivider = bottomDivider;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.countText = countText;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static FragmentShopStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_sticker_detail, including its included layout, and
    // returns the result typed as this binding.
    return ViewDataBinding.<FragmentShopStickerDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_sticker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the detail layout comes back detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachment always false in this overload.
    return ViewDataBinding.<FragmentShopStickerDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_sticker_detail, null, false, component);
  }

  public static FragmentShopStickerDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of fragment_shop_sticker_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopStickerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the fragment_shop_sticker_detail id, and the result is cast, so only a view
    // inflated from that layout yields this type.
    return (FragmentShopStickerDetailBinding)bind(component, view, R.layout.fragment_shop_sticker_detail);
  }
}
