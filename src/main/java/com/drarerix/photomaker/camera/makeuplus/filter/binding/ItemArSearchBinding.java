/*
 * Wraps the item_ar_search layout and exposes its single IconFrontView. The binding is built
 * either by inflating that layout or by binding a view already inflated from it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemArSearchBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  /**
   * Only one view is wired; the base constructor keeps the root and the local field count.
   */
  protected ItemArSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
  }

  @NonNull
  public static ItemArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When root is non-null and attachToRoot is true, the inflated item is added
    // to root; otherwise it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArSearchBinding>inflateInternal(inflater, R.layout.item_ar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemArSearchBinding>inflateInternal(inflater, R.layout.item_ar_search, null, false, component);
  }

  public static ItemArSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_ar_search tree for the cast to this type to hold.
    return (ItemArSearchBinding)bind(component, view, R.layout.item_ar_search);
  }
}
