/*
 * Gives typed access to the views of the R.layout.item_big_photo layout: the realtime filter image
 * and the RelativeLayout around it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bindView overload ends in bind on a view that is already inflated.
 * The overloads without a component argument only add DataBindingUtil.getDefaultComponent() and
 * delegate.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldalor.sfdfsdfsd.widget.gesturewidget.RealtimeFilterImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class BigPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeFilterImageView filterImage;

  @NonNull
  public final RelativeLayout container;

  /**
   * Receives views that have already been found in the layout. Both fields are final, so a binding
   * keeps the same view objects for its whole life.
   */
  protected BigPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeFilterImageView filterImage, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.container = container;
  }

  @NonNull
  public static BigPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the new view is also added to root.
    return ViewDataBinding.<BigPhotoItemBinding>inflateInternal(inflater, R.layout.item_big_photo, root, attachToRoot, component);
  }

  @NonNull
  public static BigPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root view has no parent, and the caller must add it
    // to a container.
    return ViewDataBinding.<BigPhotoItemBinding>inflateInternal(inflater, R.layout.item_big_photo, null, false, component);
  }

  public static BigPhotoItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigPhotoItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Uses the item_big_photo layout id to match the view, then casts the result to this type.
    return (BigPhotoItemBinding)bind(component, view, R.layout.item_big_photo);
  }
}
