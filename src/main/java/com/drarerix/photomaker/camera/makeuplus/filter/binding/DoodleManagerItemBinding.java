/*
 * Wraps the item_doodle_manager layout in a data binding class with four final fields: two
 * IconFrontView instances, an ImageView and a plain View. The protected constructor is reached
 * from a concrete subclass. Callers use the static factories: inflateBinding builds the views from
 * the layout, and bindView attaches to views that already exist. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes an
 * explicit component.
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

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DoodleManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView doodleCollect;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final IconFrontView selectItem;

  protected DoodleManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView doodleCollect, ImageView image, View divider, IconFrontView selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleCollect = doodleCollect;
    this.image = image;
    this.divider = divider;
    this.selectItem = selectItem;
  }

  @NonNull
  public static DoodleManagerItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; with a null root the view is returned
    // unattached, whatever the flag says.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleManagerItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleManagerItemBinding>inflateInternal(inflater, R.layout.item_doodle_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleManagerItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleManagerItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoodleManagerItemBinding>inflateInternal(inflater, R.layout.item_doodle_manager, null, false, component);
  }

  public static DoodleManagerItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleManagerItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated; the binding is built over the given view, which should be the root of
    // an item_doodle_manager tree.
    return ViewDataBinding.<DoodleManagerItemBinding>bind(component, view, R.layout.item_doodle_manager);
  }
}
