/*
 * Holds typed references to the views of the activity_location_search layout: a container View, an
 * AppCompatEditText input, a RatioRelativeLayout, a RecyclerView and two TextViews. It also offers
 * static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_location_search, while the bind overloads
 * wrap a view tree that already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the library returns a concrete
 * subclass that fills the final fields through the protected constructor.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final View searchContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RatioRelativeLayout searchLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  /**
   * The view arguments arrive already looked up from the inflated tree. _localFieldCount goes to
   * the parent, and the six fields are final, so they cannot be re-pointed after construction.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchContainer, AppCompatEditText searchInput, RatioRelativeLayout searchLayout,
      RecyclerView resultList, TextView emptyText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.hintText = hintText;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new tree comes back detached, and
    // LayoutInflater has no parent to build root layout params from.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_location_search tree; the layout id lets the library
    // pick the matching binding class.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.activity_location_search);
  }
}
