/*
 * Binds the dialog_photo_progress layout, exposing a LinearLayout, a TextView and two plain View
 * dividers, and offers static inflate and bind factories keyed by that layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads that take one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogPhotoProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * topDivider and bottomDivider share the View type, so their argument order is what keeps each
   * field tied to the right divider.
   */
  protected DialogPhotoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressLayout, TextView messageText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.messageText = messageText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static DialogPhotoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; root and attachToRoot are
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_photo_progress and returns it already typed as this binding.
    return ViewDataBinding.<DialogPhotoProgressBinding>inflateInternal(inflater, R.layout.dialog_photo_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false, so the progress layout is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoProgressBinding>inflateInternal(inflater, R.layout.dialog_photo_progress, null, false, component);
  }

  public static DialogPhotoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_photo_progress, since the layout id drives the lookup that is
    // then cast.
    return (DialogPhotoProgressBinding)bind(component, view, R.layout.dialog_photo_progress);
  }
}
