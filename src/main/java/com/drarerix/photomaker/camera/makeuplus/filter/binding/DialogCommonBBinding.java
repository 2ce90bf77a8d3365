/*
 * Binds the dialog_common_b layout: two images, a video play view, a rounded ratio layout, a
 * relative layout and two pressable texts, plus one bindable DialogData item. Callers inflate or
 * bind the layout through the static factories, then hand it data with setItem; getItem returns
 * whatever the subclass stored in item. The factories without a component add the default
 * component and delegate to their deprecated counterparts.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.PressTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;
import com.elrovio.widget.VideoPlayView;
import com.elrovio.widget.dialog.common.model.DialogData;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogCommonBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final VideoPlayView videoView;

  @NonNull
  public final RatioConnerRelativeLayout ratioLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final PressTextView pressText;

  @NonNull
  public final PressTextView pressTextSecond;

  @Bindable
  protected DialogData item;

  protected DialogCommonBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView secondImage, VideoPlayView videoView,
      RatioConnerRelativeLayout ratioLayout, RelativeLayout relativeLayout, PressTextView pressText,
      PressTextView pressTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondImage = secondImage;
    this.videoView = videoView;
    this.ratioLayout = ratioLayout;
    this.relativeLayout = relativeLayout;
    this.pressText = pressText;
    this.pressTextSecond = pressTextSecond;
  }

  /**
   * Implemented by the concrete subclass for this layout; null is accepted.
   */
  public abstract void setItem(@Nullable DialogData item);

  @Nullable
  public DialogData getItem() {
    return item;
  }

  @NonNull
  public static DialogCommonBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // still refers to the layout's own root view.
    return ViewDataBinding.<DialogCommonBBinding>inflateInternal(inflater, R.layout.dialog_common_b, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBBinding>inflateInternal(inflater, R.layout.dialog_common_b, null, false, component);
  }

  public static DialogCommonBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is typed as ViewDataBinding, and the cast assumes view is the
    // root of a dialog_common_b layout.
    return (DialogCommonBBinding)bind(component, view, R.layout.dialog_common_b);
  }
}
