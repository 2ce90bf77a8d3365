/*
 * Gives typed access to the views of the dialog_montage_multiple_face layout: a back button, a
 * preview image, a MakeupMultipleFaceSelectView and a hint text. The inflate overloads create the
 * tree, and bindView attaches to an existing one. Both routes reach ViewDataBinding with this
 * layout id. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that take it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.makeup.widget.MakeupMultipleFaceSelectView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class MontageMultipleFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MakeupMultipleFaceSelectView faceSelectView;

  @NonNull
  public final TextView hintText;

  /**
   * ViewDataBinding is set up first, then the four final view fields are assigned exactly once and
   * keep these references for the binding's lifetime.
   */
  protected MontageMultipleFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView previewImage, MakeupMultipleFaceSelectView faceSelectView,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.previewImage = previewImage;
    this.faceSelectView = faceSelectView;
    this.hintText = hintText;
  }

  @NonNull
  public static MontageMultipleFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MontageMultipleFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the
    // face-selection view is added to root immediately.
    return ViewDataBinding.<MontageMultipleFaceBinding>inflateInternal(inflater, R.layout.dialog_montage_multiple_face, root, attachToRoot, component);
  }

  @NonNull
  public static MontageMultipleFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MontageMultipleFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree returned is detached, and the caller supplies layout
    // parameters when placing it, for example in a dialog.
    return ViewDataBinding.<MontageMultipleFaceBinding>inflateInternal(inflater, R.layout.dialog_montage_multiple_face, null, false, component);
  }

  public static MontageMultipleFaceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MontageMultipleFaceBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from dialog_montage_multiple_face.
    return (MontageMultipleFaceBinding)bind(component, view, R.layout.dialog_montage_multiple_face);
  }
}
