/*
 * Gives typed access to the views of the dialog_ai_beauty_guide layout: a bling view, a guide
 * image inside a relative container, and confirm and close press buttons. The inflate overloads
 * create the tree and bindView wraps one already built. Both routes end in ViewDataBinding with
 * this single layout id. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.BeautyBlingView;
import com.elrovio.widget.PressTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class AiBeautyGuideBinding extends ViewDataBinding {
  @NonNull
  public final BeautyBlingView blingView;

  @NonNull
  public final PressTextView confirmButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RelativeLayout guideContainer;

  @NonNull
  public final PressTextView closeButton;

  /**
   * The superclass constructor runs before the five final view fields are set, and each field is
   * assigned exactly once here.
   */
  protected AiBeautyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyBlingView blingView, PressTextView confirmButton, ImageView guideImage,
      RelativeLayout guideContainer, PressTextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blingView = blingView;
    this.confirmButton = confirmButton;
    this.guideImage = guideImage;
    this.guideContainer = guideContainer;
    this.closeButton = closeButton;
  }

  @NonNull
  public static AiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the caller's flag alone decides whether
    // the guide view is added to root or returned for the caller to place.
    return ViewDataBinding.<AiBeautyGuideBinding>inflateInternal(inflater, R.layout.dialog_ai_beauty_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiBeautyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's XML layout parameters are not applied against a parent; the
    // caller sets them when it adds the view, for example to a dialog window.
    return ViewDataBinding.<AiBeautyGuideBinding>inflateInternal(inflater, R.layout.dialog_ai_beauty_guide, null, false, component);
  }

  public static AiBeautyGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiBeautyGuideBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_ai_beauty_guide for the cast to match the binding that
    // ViewDataBinding resolves for this layout id.
    return (AiBeautyGuideBinding)bind(component, view, R.layout.dialog_ai_beauty_guide);
  }
}
