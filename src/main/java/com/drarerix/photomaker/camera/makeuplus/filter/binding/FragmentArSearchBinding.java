/*
 * Exposes the twenty child views of a search-screen layout as final typed fields. The layout
 * combines a search EditText with a clear button, a progress bar, a SmartRefreshLayout container,
 * two RecyclerViews, several plain Views and an ArSeekComponent. Instances come from the inflate
 * overloads, which build the tree, or the bind overloads, which wrap a root that is already
 * inflated. Overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated variants, which hand the work to ViewDataBinding. There is no bindable property,
 * so all state changes go straight through the fields.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.round.RoundRelativeLayout;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar.ArSeekComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentArSearchBinding extends ViewDataBinding {
  @NonNull
  public final ArSeekComponent arSeekComponent;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IconFrontView clearButton;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A SmartRefreshLayout wraps scrollable content and reports pull-to-refresh and load-more
   * gestures to listeners that the caller registers.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundRelativeLayout roundLayout;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  /**
   * Neither RecyclerView lays out or shows items until the caller gives it a LayoutManager and an
   * Adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final PressTextView pressTextView;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  /**
   * viewOne through viewFive are typed only as View. Code that needs a subclass method on one of
   * them must cast it, and the cast fails at runtime if the layout's element is of a different
   * class.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  /**
   * Arguments must follow the field order. Many share a type: three RelativeLayouts, two
   * FrameLayouts, two RecyclerViews and five Views. Reordering any of them compiles, but it would
   * point the names at the wrong views.
   */
  protected FragmentArSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArSeekComponent arSeekComponent, EditText searchEdit, FrameLayout frameLayout,
      IconFrontView clearButton, RelativeLayout relativeLayoutOne, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, RoundRelativeLayout roundLayout,
      RelativeLayout relativeLayoutTwo, RelativeLayout relativeLayoutThree,
      FrameLayout frameLayoutTwo, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo,
      PressTextView pressTextView, AutoFitTextView autoFitTextView, View viewOne, View viewTwo,
      View viewThree, View viewFour, View viewFive) {
    // Java requires the superclass constructor first. It records the root view, the component and
    // the number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arSeekComponent = arSeekComponent;
    this.searchEdit = searchEdit;
    this.frameLayout = frameLayout;
    this.clearButton = clearButton;
    this.relativeLayoutOne = relativeLayoutOne;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.roundLayout = roundLayout;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.frameLayoutTwo = frameLayoutTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.pressTextView = pressTextView;
    this.autoFitTextView = autoFitTextView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
  }

  @NonNull
  public static FragmentArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only contributes layout
    // parameters, and a null root contributes none.
    return ViewDataBinding.<FragmentArSearchBinding>inflateInternal(inflater, R.layout.fragment_ar_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent or attachment, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentArSearchBinding>inflateInternal(inflater, R.layout.fragment_ar_search, null, false, component);
  }

  public static FragmentArSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentArSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from this layout and casts the general binding down to this
    // type.
    return (FragmentArSearchBinding)bind(component, view, R.layout.fragment_ar_search);
  }
}
