/*
 * Binds the views of the help_selfie_guide layout, a panel with a title and two pairs of one image
 * and one text. The fields are final and are set once by the protected constructor from views the
 * concrete binding has already found. Every static factory funnels into the data binding library
 * with the help_selfie_guide layout id: inflate builds a new tree, and bind wraps an existing one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, so callers never construct it directly, and every instance comes from the
 * factory methods below.
 */
public abstract class HelpSelfieGuideBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout guidePanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  /**
   * The views are passed in field order. _localFieldCount goes to the base class, which sizes its
   * tracking of observable local fields from it.
   */
  protected HelpSelfieGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ConstraintLayout guidePanel, TextView titleText, ImageView firstImage,
      TextView firstText, ImageView secondImage, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.guidePanel = guidePanel;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
  }

  /**
   * Delegates with the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static HelpSelfieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpSelfieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HelpSelfieGuideBinding>inflateInternal(inflater, R.layout.help_selfie_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HelpSelfieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpSelfieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and the flag is false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<HelpSelfieGuideBinding>inflateInternal(inflater, R.layout.help_selfie_guide, null, false, bindingComponent);
  }

  /**
   * Used when the help_selfie_guide view tree already exists and only the typed references are
   * needed.
   */
  public static HelpSelfieGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpSelfieGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the library resolves the binding from the help_selfie_guide layout id
    // given here.
    return (HelpSelfieGuideBinding)bind(bindingComponent, view, R.layout.help_selfie_guide);
  }
}
