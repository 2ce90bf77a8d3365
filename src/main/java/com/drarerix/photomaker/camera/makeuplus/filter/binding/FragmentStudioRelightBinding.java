/*
 * Binds the fragment_studio_relight layout and exposes nine views: a ContrastComponent, a frame
 * layout, two images, a ratio layout, a user-guide relative layout with its text, a seek bubble
 * and a seek bar. It also holds one bindable Fragment variable. After inflating or binding through
 * the static factories, a caller supplies a Fragment with setFragment, and getFragment returns the
 * stored value. Factory overloads without a component add the default one and delegate to the
 * deprecated overloads.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class FragmentStudioRelightBinding extends ViewDataBinding {
  @NonNull
  public final ContrastComponent contrast;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final RelativeLayout rlUserGuide;

  @NonNull
  public final TextView tvLightGuide;

  @NonNull
  public final XSeekBubbleView seekBubble;

  @NonNull
  public final XSeekBar seekBar;

  /**
   * Null until setFragment stores one; protected so the subclass can write it, while other code
   * reads it through getFragment.
   */
  @Bindable
  protected Fragment fragment;

  /**
   * Every view is assigned before the constructor returns, so the fields are set even before any
   * variable is given.
   */
  protected FragmentStudioRelightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContrastComponent contrast, FrameLayout frameLayout,
      ImageView imageView, ImageView imageViewSecond, RatioRelativeLayout ratioLayout,
      RelativeLayout rlUserGuide, TextView tvLightGuide, XSeekBubbleView seekBubble,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrast = contrast;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.ratioLayout = ratioLayout;
    this.rlUserGuide = rlUserGuide;
    this.tvLightGuide = tvLightGuide;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
  }

  /**
   * The subclass for this layout provides the body; the value may be null.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioRelightBinding>inflateInternal(inflater, R.layout.fragment_studio_relight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioRelightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // before it is shown.
    return ViewDataBinding.<FragmentStudioRelightBinding>inflateInternal(inflater, R.layout.fragment_studio_relight, null, false, component);
  }

  public static FragmentStudioRelightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioRelightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_studio_relight layout.
    return (FragmentStudioRelightBinding)bind(component, view, R.layout.fragment_studio_relight);
  }
}
