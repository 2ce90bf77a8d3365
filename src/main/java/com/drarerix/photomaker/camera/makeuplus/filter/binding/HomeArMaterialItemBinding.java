/*
 * Gives typed access to the five views of the R.layout.item_home_ar_material layout: a thumbnail,
 * two status icons, a ratio-sized container and a name label. Callers either inflate a fresh view
 * through ViewDataBinding.inflateInternal or wrap an inflated one through bind; both routes use
 * the same layout id. Overloads that take no component delegate with
 * DataBindingUtil.getDefaultComponent(). The class declares no variables, so the binding only
 * holds views.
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

import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HomeArMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Takes the already resolved views in a fixed order and keeps them in final fields. Each field
   * is set exactly once here.
   */
  protected HomeArMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView lockIcon, ImageView newIcon, RatioRelativeLayout ratioLayout,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.lockIcon = lockIcon;
    this.newIcon = newIcon;
    this.ratioLayout = ratioLayout;
    this.nameText = nameText;
  }

  @NonNull
  public static HomeArMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeArMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters; it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HomeArMaterialItemBinding>inflateInternal(inflater, R.layout.item_home_ar_material, root, attachToRoot, component);
  }

  @NonNull
  public static HomeArMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeArMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<HomeArMaterialItemBinding>inflateInternal(inflater, R.layout.item_home_ar_material, null, false, component);
  }

  public static HomeArMaterialItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeArMaterialItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using the item_home_ar_material layout id and
    // casts it to this type.
    return (HomeArMaterialItemBinding)bind(component, view, R.layout.item_home_ar_material);
  }
}
