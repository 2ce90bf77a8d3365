/*
 * Wraps a makeup-screen layout of twelve views, including three RecyclerViews, two IconFrontViews,
 * two LinearLayouts, two FrameLayouts and a title, an auto-fit text and an empty-state text. There
 * is no bindable property, so callers fill lists and text directly through the final fields. The
 * inflate overloads create the view tree, and bind attaches to a root that already exists. The
 * overloads without a component use DataBindingUtil's default component and pass it to the
 * deprecated variants, which call ViewDataBinding to do the work.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentNewMakeupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final IconFrontView iconViewOne;

  @NonNull
  public final IconFrontView iconViewTwo;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  /**
   * None of the three RecyclerViews shows anything until the caller sets a LayoutManager and an
   * Adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  /**
   * A plain TextView the binding never toggles, so callers must show or hide it themselves to
   * match the lists' contents.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Arguments must follow the field order. Several types repeat: two LinearLayouts, two
   * FrameLayouts, two IconFrontViews, three RecyclerViews and two TextViews. Swapping two of the
   * same type compiles, but it attaches each name to the wrong view.
   */
  protected FragmentNewMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutOne, FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo,
      IconFrontView iconViewOne, IconFrontView iconViewTwo, LinearLayout linearLayoutTwo,
      RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree,
      TextView titleText, AutoFitTextView autoFitTextView, TextView emptyText) {
    // The superclass is set up first with the root view, the component and the count of observable
    // local fields, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutOne = linearLayoutOne;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.iconViewOne = iconViewOne;
    this.iconViewTwo = iconViewTwo;
    this.linearLayoutTwo = linearLayoutTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewThree = recyclerViewThree;
    this.titleText = titleText;
    this.autoFitTextView = autoFitTextView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentNewMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters, and a null root provides none.
    return ViewDataBinding.<FragmentNewMakeupBinding>inflateInternal(inflater, R.layout.fragment_new_makeup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so no container layout parameters apply until the caller
    // adds the root.
    return ViewDataBinding.<FragmentNewMakeupBinding>inflateInternal(inflater, R.layout.fragment_new_makeup, null, false, component);
  }

  public static FragmentNewMakeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewMakeupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated instance of this layout and casts the general result down to
    // this type.
    return (FragmentNewMakeupBinding)bind(component, view, R.layout.fragment_new_makeup);
  }
}
