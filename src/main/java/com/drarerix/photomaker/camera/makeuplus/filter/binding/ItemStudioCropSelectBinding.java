/*
 * Gives typed access to the icon and name views of a crop-selection item. Its static methods
 * either inflate the item_studio_crop_select layout or wrap a view tree that already exists.
 * Overloads without a component use DataBindingUtil's default one and delegate to the deprecated
 * versions, which call into ViewDataBinding with the layout id. A concrete subclass passes both
 * views in through the protected constructor.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemStudioCropSelectBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFrontView;

  @NonNull
  public final TextView tvCropName;

  protected ItemStudioCropSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrontView iconFrontView, TextView tvCropName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFrontView = iconFrontView;
    this.tvCropName = tvCropName;
  }

  @NonNull
  public static ItemStudioCropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioCropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemStudioCropSelectBinding>inflateInternal(inflater, R.layout.item_studio_crop_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudioCropSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioCropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so a caller such as a list adapter can add
    // the view later.
    return ViewDataBinding.<ItemStudioCropSelectBinding>inflateInternal(inflater, R.layout.item_studio_crop_select, null, false, component);
  }

  public static ItemStudioCropSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioCropSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to build for view. The result is
    // then narrowed to this type.
    return (ItemStudioCropSelectBinding)bind(component, view, R.layout.item_studio_crop_select);
  }
}
