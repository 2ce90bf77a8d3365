/*
 * Provides typed access to the four views of the item_camera_beauty_rv layout: a back icon, a root
 * layout, a label and an image. The data binding library builds the concrete subclass and passes
 * the views to the protected constructor, which stores them in final fields. Callers enter through
 * inflate, to create the views, or bind, to wrap views that already exist, and both supply the
 * default binding component unless one is given.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, so instances exist only through the static factories, which use the
 * item_camera_beauty_rv layout id.
 */
public abstract class ItemCameraBeautyRvBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView backButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AutoFitTextView labelText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stores the views handed over by the concrete binding after the base class has taken the
   * component, the root view and the local field count.
   */
  protected ItemCameraBeautyRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView backButton, RelativeLayout rootLayout, AutoFitTextView labelText,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false. The root then gets the
   * parent's layout parameters while RecyclerView still adds the view itself.
   */
  @NonNull
  public static ItemCameraBeautyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraBeautyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the overload below, and both use the same fixed
    // layout id.
    return ViewDataBinding.<ItemCameraBeautyRvBinding>inflateInternal(inflater, R.layout.item_camera_beauty_rv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCameraBeautyRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraBeautyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the inflated root carries no layout parameters from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<ItemCameraBeautyRvBinding>inflateInternal(inflater, R.layout.item_camera_beauty_rv, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from item_camera_beauty_rv, using the default
   * component.
   */
  public static ItemCameraBeautyRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraBeautyRvBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this class because the layout id tells the library which binding to
    // create.
    return (ItemCameraBeautyRvBinding)bind(bindingComponent, view, R.layout.item_camera_beauty_rv);
  }
}
