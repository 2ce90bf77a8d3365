/*
 * Exposes the close and add icons, title and subtitle texts, two dividers, the doodle list and an
 * empty-state text of the fragment_doodle_manager layout as final fields. It builds the binding
 * either by inflating that layout or by wrapping an existing root view. Each short factory
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart, which passes the layout id to ViewDataBinding.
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

public abstract class FragmentDoodleManagerBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * No adapter is attached in this class, so the code that owns the binding must supply one before
   * any doodle item can be shown.
   */
  @NonNull
  public final RecyclerView recyclerDoodles;

  @NonNull
  public final IconFrontView iconAdd;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View bottomDivider;

  /**
   * Stores the child views that the superclass found in the inflated tree. The component, root and
   * observed-field count go to ViewDataBinding, which manages later rebinding.
   */
  protected FragmentDoodleManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrontView iconClose, TextView titleText, TextView subtitleText,
      View divider, RecyclerView recyclerDoodles, IconFrontView iconAdd, TextView emptyText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.recyclerDoodles = recyclerDoodles;
    this.iconAdd = iconAdd;
    this.emptyText = emptyText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * A fragment usually passes its container here with attachToRoot false, because the fragment
   * manager adds the returned root view itself.
   */
  @NonNull
  public static FragmentDoodleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoodleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoodleManagerBinding>inflateInternal(inflater, R.layout.fragment_doodle_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoodleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the tree is built on its own and its root layout
   * parameters are not resolved until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentDoodleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoodleManagerBinding>inflateInternal(inflater, R.layout.fragment_doodle_manager, null, false, component);
  }

  public static FragmentDoodleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_doodle_manager. A view from another layout does
   * not yield this type.
   */
  @Deprecated
  public static FragmentDoodleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoodleManagerBinding)bind(component, view, R.layout.fragment_doodle_manager);
  }
}
