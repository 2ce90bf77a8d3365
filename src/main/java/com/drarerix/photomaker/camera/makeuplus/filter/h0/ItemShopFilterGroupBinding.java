/*
 * Binds the item_shop_filter_group layout, exposing fourteen views and two bindable FilterGroup
 * variables, item and group. The views are a hot-area frame, cover and group icons, several
 * labels, download, premium and try-now controls, a progress image and dividers. Callers inflate
 * the layout or bind an existing view through the static factories, which create the concrete
 * subclass for this layout id. They then assign data with setItem and setGroup, both implemented
 * by that subclass.
 */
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

public abstract class ItemShopFilterGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnHotArea;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final CircleImageView premiumGroupIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tryNowBtn;

  @NonNull
  public final TextView groupNameIndicator;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView premiumBtn;

  @NonNull
  public final ImageView downloadProgress;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView groupIcon;

  @Bindable
  protected FilterGroup item;

  /**
   * A second FilterGroup variable, held in a separate field from item; the same group may be
   * stored in both, or each may hold a different one.
   */
  @Bindable
  protected FilterGroup group;

  /**
   * Seven arguments are TextView (indicatorName, filterCount, tryNowBtn, groupNameIndicator, downloadBtn,
   * premiumBtn, descText), two are ImageView and two are View. Reordering arguments of the same type
   * compiles but misassigns fields.
   */
  protected ItemShopFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnHotArea, TextView indicatorName, ImageView coverImage, TextView filterCount,
      CircleImageView premiumGroupIcon, View divider, View lineView, TextView tryNowBtn,
      TextView groupNameIndicator, TextView downloadBtn, TextView premiumBtn, ImageView downloadProgress,
      TextView descText, ImageView groupIcon) {
    // Forwards the root and observable-field count first. The view fields are final, so this
    // constructor is the only place they can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHotArea = btnHotArea;
    this.indicatorName = indicatorName;
    this.coverImage = coverImage;
    this.filterCount = filterCount;
    this.premiumGroupIcon = premiumGroupIcon;
    this.divider = divider;
    this.lineView = lineView;
    this.tryNowBtn = tryNowBtn;
    this.groupNameIndicator = groupNameIndicator;
    this.downloadBtn = downloadBtn;
    this.premiumBtn = premiumBtn;
    this.downloadProgress = downloadProgress;
    this.descText = descText;
    this.groupIcon = groupIcon;
  }

  /**
   * Implemented by the concrete binding; null is allowed, so layout expressions reading
   * item must handle its absence.
   */
  public abstract void setItem(@Nullable FilterGroup item);

  /**
   * Reads the protected field directly, so before any assignment it yields null.
   */
  @Nullable
  public FilterGroup getItem() {
    return item;
  }

  /**
   * Accepts null; whether and when the views refresh after this call is decided by the concrete
   * subclass.
   */
  public abstract void setGroup(@Nullable FilterGroup group);

  @Nullable
  public FilterGroup getGroup() {
    return group;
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
    // inflateInternal inflates R.layout.item_shop_filter_group through DataBindingUtil, which
    // builds the binding registered for that layout id; the generic type argument only fixes the
    // return type.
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
    // The view must be the root of a hierarchy inflated from item_shop_filter_group; the cast then
    // narrows the ViewDataBinding returned for that layout id.
    return (ItemShopFilterGroupBinding)bind(component, view, R.layout.item_shop_filter_group);
  }
}
