/*
 * Gives typed access to the three views of the activity_crop_photo layout: an EditCropView named
 * cropView and the ImageViews closeButton and applyButton. The inflate overloads create the views,
 * and bind wraps existing ones. Both pass R.layout.activity_crop_photo to the data binding
 * library, which returns a concrete subclass. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldalor.sfdfsdfsd.widget.EditCropView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.activity_crop_photo. */
public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
  @NonNull
  public final EditCropView cropView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView applyButton;

  /**
   * closeButton and applyButton are both ImageViews, so swapping their arguments compiles but
   * binds each field to the other button.
   */
  protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditCropView cropView,
      ImageView closeButton,
      ImageView applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root fixed to null and attachToRoot to false, the returned views have no parent.
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, null, false, component);
  }

  public static ActivityCropPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding resolved for this layout id is of another
    // class.
    return (ActivityCropPhotoBinding)bind(component, view, R.layout.activity_crop_photo);
  }
}
