/*
 * Gives typed access to the eighteen views of the camera_bottom_bar layout. They include a
 * BBreathePointView, a BCameraButton, a BCameraSwitchTab, five PressImageViews, two LinearLayouts,
 * two RatioRelativeLayouts, a RelativeLayout, a Space, two TextViews and a PressAutoFitTextView.
 * Instances come only from the static factories. The inflate overloads create the layout's views,
 * bind wraps a root view that already exists, and both hand R.layout.camera_bottom_bar to the data
 * binding library, which returns the concrete subclass. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldalor.camera.jjjjdfgdf.widget.BBreathePointView;
import com.beldalor.camera.jjjjdfgdf.widget.BCameraButton;
import com.beldalor.camera.jjjjdfgdf.widget.BCameraSwitchTab;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/** Holds the views of R.layout.camera_bottom_bar. */
public abstract class AbstractCameraBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final BBreathePointView bBreathePointView;

  @NonNull
  public final BCameraButton bCameraButton;

  @NonNull
  public final BCameraSwitchTab bCameraSwitchTab;

  @NonNull
  public final PressImageView pressImageView;

  @NonNull
  public final PressImageView pressImageView2;

  @NonNull
  public final PressImageView pressImageView3;

  @NonNull
  public final PressImageView pressImageView4;

  @NonNull
  public final PressImageView pressImageView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View view;

  @NonNull
  public final RatioRelativeLayout ratioRelativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RatioRelativeLayout ratioRelativeLayout2;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final PressAutoFitTextView pressAutoFitTextView;

  /**
   * The parameters are positional, and each is stored in the final field of the same name. Several
   * share a type, such as the five PressImageView, the two LinearLayout and the two
   * RatioRelativeLayout arguments. Passing two of them in swapped order would compile yet bind the
   * wrong views, so the order must match the list declared here. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected AbstractCameraBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBreathePointView bBreathePointView,
      BCameraButton bCameraButton,
      BCameraSwitchTab bCameraSwitchTab,
      PressImageView pressImageView,
      PressImageView pressImageView2,
      PressImageView pressImageView3,
      PressImageView pressImageView4,
      PressImageView pressImageView5,
      LinearLayout linearLayout,
      LinearLayout linearLayout2,
      View view,
      RatioRelativeLayout ratioRelativeLayout,
      RelativeLayout relativeLayout,
      RatioRelativeLayout ratioRelativeLayout2,
      Space space,
      TextView textView,
      TextView textView2,
      PressAutoFitTextView pressAutoFitTextView) {
    // The base class must be set up with the component, root and field count before any field is
    // read through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bBreathePointView = bBreathePointView;
    this.bCameraButton = bCameraButton;
    this.bCameraSwitchTab = bCameraSwitchTab;
    this.pressImageView = pressImageView;
    this.pressImageView2 = pressImageView2;
    this.pressImageView3 = pressImageView3;
    this.pressImageView4 = pressImageView4;
    this.pressImageView5 = pressImageView5;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.view = view;
    this.ratioRelativeLayout = ratioRelativeLayout;
    this.relativeLayout = relativeLayout;
    this.ratioRelativeLayout2 = ratioRelativeLayout2;
    this.space = space;
    this.textView = textView;
    this.textView2 = textView2;
    this.pressAutoFitTextView = pressAutoFitTextView;
  }

  @NonNull
  public static AbstractCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged. When
    // attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractCameraBottomBarBinding>inflateInternal(inflater, R.layout.camera_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a root means the layout params written on the XML root element are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is always null and attachToRoot always false here, so the returned views stay detached
    // until the caller adds them to a parent.
    return ViewDataBinding.<AbstractCameraBottomBarBinding>inflateInternal(inflater, R.layout.camera_bottom_bar, null, false, component);
  }

  public static AbstractCameraBottomBarBinding bind(@NonNull View view) {
    // Used when the views already exist, for example after a plain inflation. No new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCameraBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves a binding for the view under this layout id, and the result is cast to
    // this type. A binding of another class makes the cast throw ClassCastException.
    return (AbstractCameraBottomBarBinding)bind(component, view, R.layout.camera_bottom_bar);
  }
}
