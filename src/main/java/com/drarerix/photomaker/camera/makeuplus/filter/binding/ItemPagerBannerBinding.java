/*
 * Gives typed access to the single ImageView of the item_pager_banner layout. The binding is built
 * by inflating that layout or by binding an existing root, and
 * DataBindingUtil.getDefaultComponent() is supplied when no component is passed.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemPagerBannerBinding extends ViewDataBinding {
  /**
   * The only view this binding holds. It is final and set once, and the caller loads the banner
   * image into it.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Lets the superclass record the root and the component, then keeps the image view.
   */
  protected ItemPagerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * A pager adapter inflating pages should usually pass its container with attachToRoot false and
   * add the view itself.
   */
  @NonNull
  public static ItemPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerBannerBinding>inflateInternal(inflater, R.layout.item_pager_banner, root, attachToRoot, component);
  }

  /**
   * Builds the page view with no parent, so layout parameters from the XML root are left
   * unresolved.
   */
  @NonNull
  public static ItemPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagerBannerBinding>inflateInternal(inflater, R.layout.item_pager_banner, null, false, component);
  }

  /**
   * Binds an item_pager_banner root that already exists, for example a page view kept for reuse.
   */
  public static ItemPagerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagerBannerBinding)bind(component, view, R.layout.item_pager_banner);
  }
}
