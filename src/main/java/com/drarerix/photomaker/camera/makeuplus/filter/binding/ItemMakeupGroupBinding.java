/*
 * Gives typed access to the three views of the item_makeup_group layout: an icon view, a name text
 * and a thumbnail image. The data binding library creates the concrete subclass, which passes
 * those views to the protected constructor, where they are stored once in final fields. Callers
 * get an instance from inflate, to build the views, or from bind, for views that already exist,
 * and each path uses the item_makeup_group layout id.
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

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, and the library supplies the concrete binding mapped to
 * item_makeup_group.
 */
public abstract class ItemMakeupGroupBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final AutoFitTextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Stores the three views after the base class has taken the component, the root view and the
   * local field count.
   */
  protected ItemMakeupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconView, AutoFitTextView nameText, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static ItemMakeupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the new root is added to root. If false, root lends only its layout
    // parameters.
    return ViewDataBinding.<ItemMakeupGroupBinding>inflateInternal(inflater, R.layout.item_makeup_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMakeupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemMakeupGroupBinding>inflateInternal(inflater, R.layout.item_makeup_group, null, false, bindingComponent);
  }

  /**
   * For a tree already inflated from item_makeup_group, wrapped with the default component.
   */
  public static ItemMakeupGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeupGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here determines which binding the library returns, and the cast relies
    // on that.
    return (ItemMakeupGroupBinding)bind(bindingComponent, view, R.layout.item_makeup_group);
  }
}
