/*
 * Gives typed access to the two views of the fragment_makeup_style layout, a FrameLayout and a
 * FadingRecyclerView. The binding is built either by inflating that layout or by binding a view
 * already inflated from it. It declares no bindable variables, so there is nothing to set after it
 * is created.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.util.FadingRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentMakeupStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FadingRecyclerView styleList;

  /**
   * Only two views are wired; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentMakeupStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FadingRecyclerView styleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.styleList = styleList;
  }

  @NonNull
  public static FragmentMakeupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short overload that fills in DataBindingUtil's default component, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeupStyleBinding>inflateInternal(inflater, R.layout.fragment_makeup_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentMakeupStyleBinding>inflateInternal(inflater, R.layout.fragment_makeup_style, null, false, component);
  }

  public static FragmentMakeupStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeupStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from fragment_makeup_style for the cast to match.
    return (FragmentMakeupStyleBinding)bind(component, view, R.layout.fragment_makeup_style);
  }
}
