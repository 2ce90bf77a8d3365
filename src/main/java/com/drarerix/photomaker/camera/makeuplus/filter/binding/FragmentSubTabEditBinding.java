/*
 * Gives typed access to the single RecyclerView of the fragment_sub_tab_edit layout. Static
 * methods build the binding by inflating that layout or by wrapping an existing root, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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

public abstract class FragmentSubTabEditBinding extends ViewDataBinding {
  /**
   * The only view held by this binding. It gets no adapter here, so the owner must attach one
   * before items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The superclass stores the root and the component, and this constructor adds the list
   * reference.
   */
  protected FragmentSubTabEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the tree is added to
   * root right away.
   */
  @NonNull
  public static FragmentSubTabEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubTabEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubTabEditBinding>inflateInternal(inflater, R.layout.fragment_sub_tab_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout parameters from the XML stay unresolved until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentSubTabEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubTabEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubTabEditBinding>inflateInternal(inflater, R.layout.fragment_sub_tab_edit, null, false, component);
  }

  /**
   * Expects the root view of a fragment_sub_tab_edit tree, since the deprecated overload casts the
   * result to this type.
   */
  public static FragmentSubTabEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubTabEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubTabEditBinding)bind(component, view, R.layout.fragment_sub_tab_edit);
  }
}
