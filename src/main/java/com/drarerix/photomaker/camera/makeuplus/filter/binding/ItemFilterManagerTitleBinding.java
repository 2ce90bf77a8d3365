/*
 * Binds the item_filter_manager_title layout, which exposes one TextView, and carries one data
 * variable, a Filter, reached through setFilter and getFilter. The setter is abstract, so the
 * concrete subclass decides how the value is stored and pushed into the view, while the getter
 * here only reads the protected field. Views come from the static inflate and bind methods, all of
 * which route through ViewDataBinding with the default component unless one is passed.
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

import com.jalvilin.palte.bean.Filter;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemFilterManagerTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Filter filter;

  protected ItemFilterManagerTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Left abstract for the subclass to implement; the annotation allows null, which clears the
   * variable.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return filter;
  }

  @NonNull
  public static ItemFilterManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterManagerTitleBinding>inflateInternal(inflater, R.layout.item_filter_manager_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterManagerTitleBinding>inflateInternal(inflater, R.layout.item_filter_manager_title, null, false, component);
  }

  public static ItemFilterManagerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterManagerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterManagerTitleBinding)bind(component, view, R.layout.item_filter_manager_title);
  }
}
