/*
 * Wraps the views of R.layout.activity_filter_shop in final fields that the constructor sets once.
 * The static factories either inflate the layout or attach to a view already inflated from it. The
 * plain overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. Two of the fields are ViewStubProxy
 * objects and not views, so their contents exist only after the stub is inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component.FilterShopPageComponent;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Holds the views of activity_filter_shop: back and search icons, the title, the shop's tab page,
 * the container of the detail and search pages, and the stubs of the search prompt and the
 * network error. Instances come from FilterShopPageBinding through inflate or bind.
 */
public abstract class FilterShopActivityBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView back;

  @NonNull
  public final FrameLayout detailContainer;

  /**
   * This is a proxy around a ViewStub. The error views do not exist until the stub is inflated, so
   * callers reach them through the proxy and not through a view field.
   */
  @NonNull
  public final ViewStubProxy netErrorLayout;

  @NonNull
  public final IconFrontView searchIcon;

  /**
   * Like netErrorLayout, this is a stub proxy. The prompt views are created only when the stub is
   * inflated, and until then only the proxy itself exists.
   */
  @NonNull
  public final ViewStubProxy searchPromptLayout;

  @NonNull
  public final FilterShopPageComponent tabPageView;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores what it is given. Callers must keep the argument order: two
   * IconFrontViews and two ViewStubProxys take neighbouring or matching types, so a swap would
   * still compile but wire the wrong view.
   */
  protected FilterShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView back, FrameLayout detailContainer, ViewStubProxy netErrorLayout,
      IconFrontView searchIcon, ViewStubProxy searchPromptLayout, FilterShopPageComponent tabPageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.detailContainer = detailContainer;
    this.netErrorLayout = netErrorLayout;
    this.searchIcon = searchIcon;
    this.searchPromptLayout = searchPromptLayout;
    this.tabPageView = tabPageView;
    this.title = title;
  }

  @NonNull
  public static FilterShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and that case is passed through as is. root gives layout
    // parameters, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterShopActivityBinding>inflateInternal(inflater, R.layout.activity_filter_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FilterShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the activity_filter_shop root view is created detached, and its layout_
    // attributes wait until it is added to a parent.
    return ViewDataBinding.<FilterShopActivityBinding>inflateInternal(inflater, R.layout.activity_filter_shop, null, false, component);
  }

  public static FilterShopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_filter_shop, since the layout id decides
    // which binding is made for it.
    return (FilterShopActivityBinding)bind(component, view, R.layout.activity_filter_shop);
  }
}
