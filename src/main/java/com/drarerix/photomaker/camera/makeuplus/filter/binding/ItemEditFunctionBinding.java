/*
 * Holds the views of the item_edit_function layout: an icon view, a double-layer image view, a
 * single-line title text view and three plain dividers. Callers obtain an instance through the
 * static factories. The factories either inflate item_edit_function or bind a view already
 * inflated from it. The overloads without an explicit component fill in DataBindingUtil's default
 * component and forward to the versions that take one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.DoubleLayerImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SingleLineTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The concrete binding class comes from the data binding library's mapper. This abstract type only
 * fixes the fields and the factory methods.
 */
public abstract class ItemEditFunctionBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final View topDivider;

  @NonNull
  public final DoubleLayerImageView doubleLayerImage;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final SingleLineTextView titleText;

  @NonNull
  public final View bottomDivider;

  /**
   * Three of the parameters are plain Views: topDivider, middleDivider and bottomDivider. Because
   * they share a type, only their position tells them apart, and a mismatched order would still
   * compile.
   */
  protected ItemEditFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront, View topDivider, DoubleLayerImageView doubleLayerImage,
      View middleDivider, SingleLineTextView titleText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.topDivider = topDivider;
    this.doubleLayerImage = doubleLayerImage;
    this.middleDivider = middleDivider;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is added to root. When it is false,
    // root only provides layout parameters.
    return ViewDataBinding.<ItemEditFunctionBinding>inflateInternal(inflater, R.layout.item_edit_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null root and attachToRoot false, so the returned view has no
    // parent and the caller must attach it.
    return ViewDataBinding.<ItemEditFunctionBinding>inflateInternal(inflater, R.layout.item_edit_function, null, false, component);
  }

  public static ItemEditFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one, and casts the ViewDataBinding returned by
    // the base bind method to this type.
    return (ItemEditFunctionBinding)bind(component, view, R.layout.item_edit_function);
  }
}
