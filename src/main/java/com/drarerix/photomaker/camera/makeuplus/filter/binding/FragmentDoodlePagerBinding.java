/*
 * Binds the fragment_doodle_pager layout, which holds a RecyclerView and two nested layouts. Each
 * nested layout is exposed as its own binding object rather than as a bare view. The constructor
 * registers both nested bindings with this parent binding. The static inflate and bind overloads
 * all resolve to fragment_doodle_pager, and the ones without a component argument fill in
 * DataBindingUtil's default component.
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

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Both nested bindings live exactly as long as this parent. They are reached through its fields
 * and are not meant to be inflated separately for the same view tree.
 */
public abstract class FragmentDoodlePagerBinding extends ViewDataBinding {
  @NonNull
  public final DoodleEmptyLayoutBinding emptyLayout;

  @NonNull
  public final DoodleItemBinding doodleItem;

  @NonNull
  public final RecyclerView doodlePager;

  protected FragmentDoodlePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoodleEmptyLayoutBinding emptyLayout, DoodleItemBinding doodleItem, RecyclerView doodlePager) {
    // Each field is assigned before setContainedBinding receives it. Reversing that order would
    // register a null binding, because a field read before assignment still holds null.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // setContainedBinding links the nested binding to this parent, so running this binding's
    // pending bindings also runs the nested binding's.
    setContainedBinding(this.emptyLayout);
    this.doodleItem = doodleItem;
    setContainedBinding(this.doodleItem);
    this.doodlePager = doodlePager;
  }

  @NonNull
  public static FragmentDoodlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoodlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoodlePagerBinding>inflateInternal(inflater, R.layout.fragment_doodle_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoodlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoodlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Tracing the path: inflate(inflater) becomes inflate(inflater, defaultComponent), which
    // becomes inflateInternal(inflater, fragment_doodle_pager, null, false, defaultComponent).
    return ViewDataBinding.<FragmentDoodlePagerBinding>inflateInternal(inflater, R.layout.fragment_doodle_pager, null, false, component);
  }

  public static FragmentDoodlePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoodlePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoodlePagerBinding)bind(component, view, R.layout.fragment_doodle_pager);
  }
}
