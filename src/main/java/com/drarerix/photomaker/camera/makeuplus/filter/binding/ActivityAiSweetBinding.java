/*
 * Gives typed access to the eleven views of the activity_ai_sweet layout. They include backButton,
 * coverLayout, an AiEditorEffectView named effectView, defaultImage, colorPlusLoadingImage,
 * loadingView, iconImage, titleText, descriptionText, tryButtonBackground and tryButton. Instances
 * come from an inflate overload or from bind. Both give R.layout.activity_ai_sweet to the data
 * binding library, which returns the concrete subclass of this abstract class. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldalor.hgjghjgh.AiEditorEffectView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.activity_ai_sweet. */
public abstract class ActivityAiSweetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final AiEditorEffectView effectView;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final ImageView colorPlusLoadingImage;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View tryButtonBackground;

  @NonNull
  public final TextView tryButton;

  /**
   * The parameters are positional, and each lands in the final field of the same name. The four
   * ImageViews, two TextViews and two plain Views share types, so swapping two of them compiles
   * but points fields at the wrong views, for example titleText at the description.
   */
  protected ActivityAiSweetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      FrameLayout coverLayout,
      AiEditorEffectView effectView,
      ImageView defaultImage,
      ImageView colorPlusLoadingImage,
      View loadingView,
      ImageView iconImage,
      TextView titleText,
      TextView descriptionText,
      View tryButtonBackground,
      TextView tryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coverLayout = coverLayout;
    this.effectView = effectView;
    this.defaultImage = defaultImage;
    this.colorPlusLoadingImage = colorPlusLoadingImage;
    this.loadingView = loadingView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.tryButtonBackground = tryButtonBackground;
    this.tryButton = tryButton;
  }

  @NonNull
  public static ActivityAiSweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; with attachToRoot true, the inflated views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiSweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiSweetBinding>inflateInternal(inflater, R.layout.activity_ai_sweet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiSweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiSweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a root view with no parent, which the caller must
    // attach, for example through setContentView.
    return ViewDataBinding.<ActivityAiSweetBinding>inflateInternal(inflater, R.layout.activity_ai_sweet, null, false, component);
  }

  public static ActivityAiSweetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSweetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library resolves for this layout id is cast to this type, and the cast
    // throws ClassCastException if its class differs.
    return (ActivityAiSweetBinding)bind(component, view, R.layout.activity_ai_sweet);
  }
}
