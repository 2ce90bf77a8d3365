/*
 * Gives typed access to the sixteen views of the terms_privacy layout. They include a FrameLayout,
 * an ImageTransformationView, a PressImageView, a LinearLayout, a RelativeLayout, a
 * RotateLoadingView, a TextPageView, six TextViews, two AutoFitTextViews and a VideoPlayComponent.
 * There are two entry points: the inflate overloads, which create the views, and bind, which wraps
 * views that were already inflated. Both hand R.layout.terms_privacy to the data binding library,
 * which returns the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.TextPageView;
import com.elrovio.widget.VideoPlayComponent;
import com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.ImageTransformationView;

/** Holds the views of R.layout.terms_privacy. */
public abstract class AbstractTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageTransformationView imageTransformationView;

  @NonNull
  public final PressImageView pressImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RotateLoadingView rotateLoadingView;

  @NonNull
  public final TextPageView textPageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  @NonNull
  public final AutoFitTextView autoFitTextView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final VideoPlayComponent videoPlayComponent;

  /**
   * Each view is handed in once and held in a final field of the same name. Six of the parameters
   * are TextViews and two are AutoFitTextViews, so their positions alone decide which field holds
   * which view. Any reordering still compiles but binds the wrong text views. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected AbstractTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      ImageTransformationView imageTransformationView,
      PressImageView pressImageView,
      LinearLayout linearLayout,
      RelativeLayout relativeLayout,
      RotateLoadingView rotateLoadingView,
      TextPageView textPageView,
      TextView textView,
      TextView textView2,
      TextView textView3,
      TextView textView4,
      TextView textView5,
      AutoFitTextView autoFitTextView,
      AutoFitTextView autoFitTextView2,
      TextView textView6,
      VideoPlayComponent videoPlayComponent) {
    // The base class is set up first; the field assignments below do not depend on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageTransformationView = imageTransformationView;
    this.pressImageView = pressImageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.rotateLoadingView = rotateLoadingView;
    this.textPageView = textPageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.autoFitTextView = autoFitTextView;
    this.autoFitTextView2 = autoFitTextView2;
    this.textView6 = textView6;
    this.videoPlayComponent = videoPlayComponent;
  }

  @NonNull
  public static AbstractTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The caller's root and attach flag reach inflateInternal
    // unchanged, and with attachToRoot true the new views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractTermsPrivacyBinding>inflateInternal(inflater, R.layout.terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no root, so the returned root view has no parent and its XML layout
    // params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is always null and attachToRoot always false on this path.
    return ViewDataBinding.<AbstractTermsPrivacyBinding>inflateInternal(inflater, R.layout.terms_privacy, null, false, component);
  }

  public static AbstractTermsPrivacyBinding bind(@NonNull View view) {
    // Wraps existing views instead of creating new ones, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this layout id is cast to this type. A binding of any other class
    // makes the cast throw ClassCastException.
    return (AbstractTermsPrivacyBinding)bind(component, view, R.layout.terms_privacy);
  }
}
