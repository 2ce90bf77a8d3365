/*
 * Gives typed access to the four views of the component_paint_eraser layout: two IconFrontView
 * icons, a PaintSelectComponent panel and a divider. A caller gets an instance from an inflate
 * overload, which builds the tree from that layout, or from bind on a tree already inflated from
 * it. The overloads without a component hand DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The fields are final and set once by the constructor.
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
import com.beldalor.hfghfghfghfghfg.component.PaintSelectComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ComponentPaintEraserBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView leftIcon;

  @NonNull
  public final IconFrontView rightIcon;

  @NonNull
  public final PaintSelectComponent penPanel;

  @NonNull
  public final View divider;

  /**
   * leftIcon and rightIcon share the IconFrontView type. Passing them in swapped order compiles
   * without error and silently mirrors the two icons.
   */
  protected ComponentPaintEraserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrontView leftIcon, IconFrontView rightIcon,
      PaintSelectComponent penPanel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.penPanel = penPanel;
    this.divider = divider;
  }

  @NonNull
  public static ComponentPaintEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaintEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.component_paint_eraser fixes the layout. A non-null root gives layout parameters
    // for the new root view, and attachToRoot true also adds the tree to root.
    return ViewDataBinding.<ComponentPaintEraserBinding>inflateInternal(inflater, R.layout.component_paint_eraser, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPaintEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPaintEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached, and the caller
    // must add getRoot() to a hierarchy.
    return ViewDataBinding.<ComponentPaintEraserBinding>inflateInternal(inflater, R.layout.component_paint_eraser, null, false, component);
  }

  public static ComponentPaintEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPaintEraserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding. The view is expected to root a tree inflated from
    // component_paint_eraser.
    return (ComponentPaintEraserBinding)bind(component, view, R.layout.component_paint_eraser);
  }
}
