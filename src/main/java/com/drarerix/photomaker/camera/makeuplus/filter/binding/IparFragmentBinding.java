/*
 * Holds typed references to a ViewPager, a RecyclerView and a plain View from the ipar_fragment
 * layout, and provides static factories that make the binding. Every inflate overload ends in
 * inflateInternal with that layout id. The overloads without a component fill in the default one
 * from DataBindingUtil, and those without a parent pass a null root and false for attaching. bind
 * wraps a view that is already inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class IparFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * Stores the three views that the concrete subclass passes in. The base constructor receives the
   * root and the count of tracked fields.
   */
  protected IparFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, RecyclerView recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @NonNull
  public static IparFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IparFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IparFragmentBinding>inflateInternal(inflater, R.layout.ipar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IparFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IparFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<IparFragmentBinding>inflateInternal(inflater, R.layout.ipar_fragment, null, false, component);
  }

  public static IparFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IparFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, called with the ipar_fragment layout id, to this type.
    return (IparFragmentBinding)bind(component, view, R.layout.ipar_fragment);
  }
}
