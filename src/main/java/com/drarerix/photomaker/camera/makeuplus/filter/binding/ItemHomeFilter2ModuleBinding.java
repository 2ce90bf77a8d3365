/*
 * Wraps the item_home_filter2_module layout and exposes seven of its views: a CircleImageView, an
 * IndicatorLineView, an ImageView, a LinearLayout, an InnerRecyclerView and two TextViews. No data
 * variables are declared, so whoever holds the binding fills these views directly. Every static
 * method reaches ViewDataBinding with R.layout.item_home_filter2_module, which is what ties these
 * fields to that layout's views; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IndicatorLineView;
import com.beldalor.uuu.InnerRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemHomeFilter2ModuleBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final IndicatorLineView indicatorLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final InnerRecyclerView recyclerFilterGroup;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  /**
   * Views arrive in the same order the fields are declared; titleFirst and titleSecond share a
   * type, so passing them in swapped order would compile yet put each title's text in the other's
   * view.
   */
  protected ItemHomeFilter2ModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, IndicatorLineView indicatorLine, ImageView imageView,
      LinearLayout linearContainer, InnerRecyclerView recyclerFilterGroup, TextView titleFirst,
      TextView titleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.indicatorLine = indicatorLine;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.recyclerFilterGroup = recyclerFilterGroup;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
  }

  @NonNull
  public static ItemHomeFilter2ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilter2ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFilter2ModuleBinding>inflateInternal(inflater, R.layout.item_home_filter2_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFilter2ModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilter2ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view is returned unattached and its XML layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ItemHomeFilter2ModuleBinding>inflateInternal(inflater, R.layout.item_home_filter2_module, null, false, component);
  }

  public static ItemHomeFilter2ModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFilter2ModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast narrows the base result to this binding type for
    // the item_home_filter2_module layout.
    return (ItemHomeFilter2ModuleBinding)bind(component, view, R.layout.item_home_filter2_module);
  }
}
