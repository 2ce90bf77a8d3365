/*
 * Binds the item_shop_detail_header layout, exposing a divider View and six TextViews, and carries
 * one data variable, a FilterGroup. The variable is stored in mItem but reached through setItem
 * and getItem; setItem is abstract, so the subclass decides how the group reaches the text views.
 * The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.item_shop_detail_header, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

import com.jalvilin.palte.bean.FilterGroup;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemShopDetailHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @Bindable
  protected FilterGroup mItem;

  /**
   * Seven views arrive in field order; all six text views share one type, so parameter order alone
   * decides which label lands in which field.
   */
  protected ItemShopDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  /**
   * Abstract, so its effect on the views lives in the subclass; passing null is permitted by the
   * annotation.
   */
  public abstract void setItem(@Nullable FilterGroup item);

  @Nullable
  public FilterGroup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemShopDetailHeaderBinding>inflateInternal(inflater, R.layout.item_shop_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailHeaderBinding>inflateInternal(inflater, R.layout.item_shop_detail_header, null, false, component);
  }

  public static ItemShopDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this header binding for the given view.
    return (ItemShopDetailHeaderBinding)bind(component, view, R.layout.item_shop_detail_header);
  }
}
