/*
 * Holds typed references to the views of the fragment_studio_crop_rotate layout: a composition
 * view, two containers, a list, a title and a vernier view. It also holds a bindable Fragment
 * variable. The concrete binding from the data binding library finds the views and passes them to
 * the protected constructor. It also implements the abstract setFragment, whose stored value
 * getFragment returns. Callers start from inflate, to build the tree, or from bind, to wrap an
 * existing one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.VernierView;
import com.beldalor.hfghfghfghfghfg.function.composition.CompositionView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, because the views are located and setFragment is implemented by the
 * concrete binding mapped to this layout.
 */
public abstract class StudioCropRotateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CompositionView compositionView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VernierView vernierView;

  /**
   * This is the one observable variable here. Nothing in this class writes it, so it reads as null
   * until setFragment has run.
   */
  @Bindable
  protected Fragment fragment;

  /**
   * The base class takes the component, the root view and the local field count first, and then
   * each view is stored once.
   */
  protected StudioCropRotateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompositionView compositionView, FrameLayout leftContainer,
      FrameLayout rightContainer, RecyclerView recycler, TextView titleText,
      VernierView vernierView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compositionView = compositionView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.recycler = recycler;
    this.titleText = titleText;
    this.vernierView = vernierView;
  }

  /**
   * Implemented by the concrete binding. Null is permitted, which clears the variable.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Reads back the stored fragment without any side effect, and gives null before any set.
   */
  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static StudioCropRotateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioCropRotateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the root is added to root. With false, root supplies only layout
    // parameters.
    return ViewDataBinding.<StudioCropRotateFragmentBinding>inflateInternal(inflater, R.layout.fragment_studio_crop_rotate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudioCropRotateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioCropRotateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is returned detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<StudioCropRotateFragmentBinding>inflateInternal(inflater, R.layout.fragment_studio_crop_rotate, null, false, bindingComponent);
  }

  /**
   * For a tree already inflated from fragment_studio_crop_rotate. The fragment must still be set
   * separately.
   */
  public static StudioCropRotateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioCropRotateFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library returning the binding mapped to the
    // fragment_studio_crop_rotate layout id.
    return (StudioCropRotateFragmentBinding)bind(bindingComponent, view, R.layout.fragment_studio_crop_rotate);
  }
}
