/*
 * Exposes eleven views of the layout_mini_linear layout as final fields. It makes the binding
 * either by inflating that layout or by binding a view already inflated from it. Overloads that
 * omit the component fetch DataBindingUtil's default and forward the call. Those that omit a
 * parent inflate with a null root and return a detached view. All inflation goes through
 * inflateInternal with this layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LayoutMiniLinearBinding extends ViewDataBinding {
  @NonNull
  public final PressImageView pressImageView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircleDownloadProgressView downloadProgressView;

  @NonNull
  public final AutoFitTextView firstTextView;

  @NonNull
  public final AutoFitTextView secondTextView;

  /**
   * Five parameters are plain ImageView, two are AutoFitTextView, and view accepts any View.
   * Reordering arguments among these can therefore compile while binding fields to the wrong
   * views.
   */
  protected LayoutMiniLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressImageView pressImageView, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, View view, ImageView fourthImageView, ImageView fifthImageView,
      LinearLayout linearLayout, CircleDownloadProgressView downloadProgressView,
      AutoFitTextView firstTextView, AutoFitTextView secondTextView) {
    // Base state (component, root, tracked-field count) is set up before the eleven fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name, in declaration order.
    this.pressImageView = pressImageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.view = view;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.linearLayout = linearLayout;
    this.downloadProgressView = downloadProgressView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static LayoutMiniLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiniLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMiniLinearBinding>inflateInternal(inflater, R.layout.layout_mini_linear, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiniLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiniLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMiniLinearBinding>inflateInternal(inflater, R.layout.layout_mini_linear, null, false, component);
  }

  public static LayoutMiniLinearBinding bind(@NonNull View view) {
    // Binds with the default component, like the inflate factories that omit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with layout_mini_linear's id, and the cast assumes the view came
    // from that layout.
    return (LayoutMiniLinearBinding)bind(component, view, R.layout.layout_mini_linear);
  }
}
