/*
 * Binds the views of the fragment_studio_remold layout to final fields and holds one bindable
 * variable, a Fragment that layout expressions can reference. getFragment returns the stored
 * reference, and the abstract setFragment leaves storing it and updating the views to a concrete
 * subclass. Instances come from inflateLayout, which inflates R.layout.fragment_studio_remold, or
 * from bindLayout, which wraps an existing root.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.LineSelectView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioRemoldBinding extends ViewDataBinding {
  protected FragmentStudioRemoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContrastComponent contrastComponent, RatioRelativeLayout ratioLayout, RelativeLayout relativeLayout,
      LineSelectView lineSelectView, RelativeLayout secondaryLayout, RecyclerView recyclerView,
      XSeekBar seekBar, XSeekTextView seekTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // relativeLayout and secondaryLayout are both RelativeLayout, so only the argument order keeps
    // them apart; the other six parameters have distinct types.
    this.contrastComponent = contrastComponent;
    this.ratioLayout = ratioLayout;
    this.relativeLayout = relativeLayout;
    this.lineSelectView = lineSelectView;
    this.secondaryLayout = secondaryLayout;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.seekTextView = seekTextView;
  }

  @NonNull
  public final ContrastComponent contrastComponent;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LineSelectView lineSelectView;

  @NonNull
  public final RelativeLayout secondaryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final XSeekTextView seekTextView;

  @Bindable
  protected Fragment fragment;

  /**
   * Abstract: a concrete subclass decides how the value reaches the field and the views. Null is
   * accepted.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Returns the field as it is, so the result is null before any value is set or after null is
   * set.
   */
  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentStudioRemoldBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentStudioRemoldBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end in inflateInternal with this layout id; the cast succeeds only if
    // that id maps to this class.
    return (FragmentStudioRemoldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studio_remold, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStudioRemoldBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflateLayout(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentStudioRemoldBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentStudioRemoldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studio_remold, null, false, bindingComponent);
  }

  public static FragmentStudioRemoldBinding bindLayout(@NonNull View view) {
    return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindLayout(View)} instead.
   */
  @Deprecated
  public static FragmentStudioRemoldBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind takes the root and the layout id together, so the view passed in must be the root of a
    // fragment_studio_remold inflation.
    return (FragmentStudioRemoldBinding)bind(bindingComponent, view, R.layout.fragment_studio_remold);
  }
}
