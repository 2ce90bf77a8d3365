/*
 * Holds the views of the item_album_photo layout as final fields, a GestureImageView and a
 * RelativeLayout, so callers reach them without findViewById. A binding is obtained from the
 * static methods: inflate builds a new view tree from the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a tree that already exists. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(), so the
 * app-wide default binding component applies unless the caller passes one explicitly.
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

import com.beldalor.sfdfsdfsd.widget.gesturewidget.GestureImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemAlbumPhotoBinding extends ViewDataBinding {

  @NonNull
  public final GestureImageView gestureImage;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * The class is abstract, so a concrete subclass supplies the views it located in the layout;
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields.
   */
  protected ItemAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView gestureImage, RelativeLayout relativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureImage = gestureImage;
    this.relativeContainer = relativeContainer;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_album_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_album_photo, null, false, component);
  }

  public static ItemAlbumPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumPhotoBinding)bind(component, view, R.layout.item_album_photo);
  }
}
