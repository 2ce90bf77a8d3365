/*
 * Gives typed access to the views of the fragment_effect layout, including a RecyclerView, two
 * text views and several containers, through final fields that the protected constructor sets
 * once. Instances come only from the static methods. inflate builds a new view tree from the
 * layout, and bind attaches to a tree already built from it. Both hand the work to the data
 * binding library, which creates the concrete subclass.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract because the concrete binding, which finds each view and calls the
 * constructor below, comes from the data binding library.
 */
public abstract class EffectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomBackground;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView llMakeupTips;

  @NonNull
  public final View divider;

  /**
   * Fields are assigned only after the base class has recorded the binding component and the root
   * view. The view arguments arrive in the same order as the fields are declared.
   */
  protected EffectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomBackground, FrameLayout bottomContainer,
      LinearLayout contentLayout, RelativeLayout rootLayout, RecyclerView rv,
      TextView titleText, TextView llMakeupTips, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomBackground = bottomBackground;
    this.bottomContainer = bottomContainer;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.titleText = titleText;
    this.llMakeupTips = llMakeupTips;
    this.divider = divider;
  }

  /**
   * This short form fills in the default binding component, so callers pass only the inflater, the
   * parent and the attach flag.
   */
  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed to fragment_effect, so whatever tree this produces always has the
    // views the fields expect.
    return ViewDataBinding.<EffectFragmentBinding>inflateInternal(inflater, R.layout.fragment_effect, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is returned detached and without parent layout
    // parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<EffectFragmentBinding>inflateInternal(inflater, R.layout.fragment_effect, null, false, bindingComponent);
  }

  /**
   * Wraps views that were inflated from fragment_effect by other means, again with the default
   * component.
   */
  public static EffectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here lets the library choose the binding class for fragment_effect, and
    // the cast depends on that choice.
    return (EffectFragmentBinding)bind(bindingComponent, view, R.layout.fragment_effect);
  }
}
