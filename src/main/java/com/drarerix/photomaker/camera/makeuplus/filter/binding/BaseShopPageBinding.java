/*
 * Holds references to the eight views of layout_base_shop_page: three RecyclerView lists, a
 * NestLayout, two text views and two plain views. The static factories either inflate that layout
 * or wrap an already inflated copy. The short overloads add DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated ones, which alone call ViewDataBinding with the layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.NestLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class BaseShopPageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final NestLayout nestLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View emptyDivider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are stored in argument order, and several share a type. topList, bottomList and
   * recyclerView are all RecyclerView; divider and emptyDivider are both View; titleText and
   * subtitleText are both TextView. A subclass that passes them out of order still compiles but
   * wires the wrong view to each field.
   */
  protected BaseShopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView topList, RecyclerView bottomList, NestLayout nestLayout,
      TextView titleText, TextView subtitleText, View emptyDivider, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.topList = topList;
    this.bottomList = bottomList;
    this.nestLayout = nestLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyDivider = emptyDivider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseShopPageBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, it stays detached, while
    // a non-null root still gives it layout parameters for that container.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static BaseShopPageBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseShopPageBinding>inflateInternal(inflater, R.layout.layout_base_shop_page, root, attachToRoot, component);
  }

  @NonNull
  public static BaseShopPageBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result carries no layout
    // parameters from any container until it is placed.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BaseShopPageBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseShopPageBinding>inflateInternal(inflater, R.layout.layout_base_shop_page, null, false, component);
  }

  public static BaseShopPageBinding bindView(@NonNull View view) {
    // Expects a view inflated from layout_base_shop_page; that view is bound in place, not
    // re-inflated.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static BaseShopPageBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<BaseShopPageBinding>bind(component, view, R.layout.layout_base_shop_page);
  }
}
