/*
 * Holds typed handles to the four views of the preview-photo list item, plus static ways to obtain
 * a binding for it. A binding comes either from inflating a new item_preview_photo tree,
 * optionally into a parent, or from binding a tree that already exists. Each shorter overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * the layout id to ViewDataBinding. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.SquareView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final SquareView squareView;

  protected ItemPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivPreview, ImageView ivSelected, SquareView squareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivPreview = ivPreview;
    this.ivSelected = ivSelected;
    this.squareView = squareView;
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // added to it.
    return ViewDataBinding.<ItemPreviewPhotoBinding>inflateInternal(inflater, R.layout.item_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root gets no layout parameters from a container.
    return ViewDataBinding.<ItemPreviewPhotoBinding>inflateInternal(inflater, R.layout.item_preview_photo, null, false, component);
  }

  public static ItemPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_preview_photo layout; the returned binding is cast to this
    // abstract type.
    return (ItemPreviewPhotoBinding)bind(component, view, R.layout.item_preview_photo);
  }
}
