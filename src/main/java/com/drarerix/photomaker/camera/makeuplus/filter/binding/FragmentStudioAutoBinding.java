/*
 * Binds the fragment_studio_auto layout, a frame root holding a ratio layout, a contrast
 * component, a seek bar and its bubble view, and also carries one layout variable, fragment. The
 * views are fixed when the binding is built. The fragment variable can be changed at any time
 * through setFragment and read back with getFragment. Factory methods inflate or bind the layout
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioAutoBinding extends ViewDataBinding {
  @NonNull
  public final ContrastComponent contrastComponent;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final XSeekBubbleView seekBubble;

  @NonNull
  public final XSeekBar seekBar;

  @Bindable
  protected Fragment fragment;

  /**
   * Receives the views the superclass found in the inflated tree. The fragment variable is not a
   * constructor argument and stays null here.
   */
  protected FragmentStudioAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContrastComponent contrastComponent, FrameLayout rootContainer,
      RatioRelativeLayout ratioLayout, XSeekBubbleView seekBubble, XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastComponent = contrastComponent;
    this.rootContainer = rootContainer;
    this.ratioLayout = ratioLayout;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Returns the field as it is, so the result is null until a non-null fragment has been set.
   */
  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Inflates fragment_studio_auto. The fragment variable still has to be set afterwards for any
   * expression that uses it.
   */
  @NonNull
  public static FragmentStudioAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioAutoBinding>inflateInternal(inflater, R.layout.fragment_studio_auto, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioAutoBinding>inflateInternal(inflater, R.layout.fragment_studio_auto, null, false, component);
  }

  /**
   * Attaches to an already inflated fragment_studio_auto root using the default component. The
   * fragment variable starts unset there as well.
   */
  public static FragmentStudioAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioAutoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudioAutoBinding)bind(component, view, R.layout.fragment_studio_auto);
  }
}
