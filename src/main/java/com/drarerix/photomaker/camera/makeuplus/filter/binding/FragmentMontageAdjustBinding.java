/*
 * Holds references to the RecyclerView and the CustomViewPager of the fragment_montage_adjust
 * layout. Every factory method here uses that one layout id. The overloads without a component
 * argument read DataBindingUtil's default component first and then call the overloads that take an
 * explicit one. Views are either inflated fresh or taken from a view tree that already exists.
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

import com.elrovio.camera.montage.CustomViewPager;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentMontageAdjustBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The two views must arrive in the declared order: the recycler first, then the pager. Both
   * fields are final and assigned only here.
   */
  protected FragmentMontageAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMontageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMontageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here is forwarded to inflateInternal. It may be null, in which case no
    // component object is available while the layout is being bound.
    return ViewDataBinding.<FragmentMontageAdjustBinding>inflateInternal(inflater, R.layout.fragment_montage_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMontageAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMontageAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree. Its root view gets no
    // layout parameters from any parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMontageAdjustBinding>inflateInternal(inflater, R.layout.fragment_montage_adjust, null, false, component);
  }

  public static FragmentMontageAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMontageAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this subclass for
    // callers.
    return (FragmentMontageAdjustBinding)bind(component, view, R.layout.fragment_montage_adjust);
  }
}
