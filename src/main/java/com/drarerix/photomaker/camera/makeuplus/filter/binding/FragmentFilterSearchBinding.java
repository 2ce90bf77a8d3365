/*
 * Provides typed references to the nine children of a filter-search layout: a title, a search box
 * with clear and cancel controls, a rounded frame, a SearchRecyclerView, a TagFlowLayout and a
 * LinearLayout. Callers inflate a new tree through an inflate overload or wrap an existing root
 * through bind. Overloads without a component look up DataBindingUtil's default one and forward to
 * the deprecated variants. Those variants delegate to ViewDataBinding and cast the result to this
 * type. No bindable property exists, so all updates go through the fields directly.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.SearchRecyclerView;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search.TagFlowLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentFilterSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as IconFrontView, so callers can use that class's API on the clear control without
   * casting.
   */
  @NonNull
  public final IconFrontView clearButton;

  @NonNull
  public final TextView cancelText;

  /**
   * The EditText holds the search query. The binding does not watch it, so callers must attach
   * their own text or action listeners.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RoundFrameLayout roundLayout;

  @NonNull
  public final SearchRecyclerView searchList;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The order of the parameters must match the order of the fields. titleText and cancelText are
   * both TextViews, so swapping them would compile but mix up their names.
   */
  protected FragmentFilterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout searchLayout, IconFrontView clearButton,
      TextView cancelText, EditText searchEdit, RoundFrameLayout roundLayout,
      SearchRecyclerView searchList, TagFlowLayout tagLayout, LinearLayout linearLayout) {
    // Runs before the fields are assigned and stores the root view, the component and the count of
    // observable local fields in the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.clearButton = clearButton;
    this.cancelText = cancelText;
    this.searchEdit = searchEdit;
    this.roundLayout = roundLayout;
    this.searchList = searchList;
    this.tagLayout = tagLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is appended to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filter_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filter_search, null, false, component);
  }

  public static FragmentFilterSearchBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null if the app never set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFilterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of this layout. The general binding returned is cast down to this
    // subtype.
    return (FragmentFilterSearchBinding)bind(component, view, R.layout.fragment_filter_search);
  }
}
