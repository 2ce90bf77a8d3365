/*
 * Wraps the fragment_filter_manager layout and keeps its six referenced views in final fields;
 * they include a RecyclerView, two TextViews and two plain View dividers. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing tree goes through
 * the inherited static bind. Component-free overloads fill in DataBindingUtil's default component.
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

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentFilterManagerBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomDivider;

  /**
   * divider and bottomDivider are both plain View, and emptyText and titleText are both TextView,
   * so the argument order alone keeps each view in its right field.
   */
  protected FragmentFilterManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrontView iconFront, View divider, TextView emptyText,
      RecyclerView filterList, TextView titleText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.divider = divider;
    this.emptyText = emptyText;
    this.filterList = filterList;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static FragmentFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to a non-null root; false returns it unattached but sized by
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterManagerBinding>inflateInternal(inflater, R.layout.fragment_filter_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the root view comes back with no parent.
    return ViewDataBinding.<FragmentFilterManagerBinding>inflateInternal(inflater, R.layout.fragment_filter_manager, null, false, component);
  }

  public static FragmentFilterManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the inherited helper; the view is expected to come from
    // fragment_filter_manager.
    return (FragmentFilterManagerBinding)bind(component, view, R.layout.fragment_filter_manager);
  }
}
