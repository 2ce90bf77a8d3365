/*
 * Holds the four views of item_skin_color: two FrameLayout containers and two plain views. The
 * static factories either inflate the layout or wrap a tree already inflated from it. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding with the layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class SkinColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorContainer;

  @NonNull
  public final FrameLayout colorFrame;

  @NonNull
  public final View colorTop;

  @NonNull
  public final View colorBottom;

  /**
   * Arguments are stored by position. colorContainer and colorFrame are both FrameLayout, and
   * colorTop and colorBottom are both View. Swapping either pair in a subclass compiles but binds
   * each field to the other view.
   */
  protected SkinColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout colorContainer, FrameLayout colorFrame, View colorTop, View colorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorContainer = colorContainer;
    this.colorFrame = colorFrame;
    this.colorTop = colorTop;
    this.colorBottom = colorBottom;
  }

  @NonNull
  public static SkinColorBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // gives it layout parameters and it is returned unattached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static SkinColorBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkinColorBinding>inflateInternal(inflater, R.layout.item_skin_color, root, attachToRoot, component);
  }

  @NonNull
  public static SkinColorBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no container layout parameters until a caller
    // adds it.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SkinColorBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkinColorBinding>inflateInternal(inflater, R.layout.item_skin_color, null, false, component);
  }

  public static SkinColorBinding bindView(@NonNull View view) {
    // For a view already inflated from item_skin_color; the existing tree is bound rather than
    // re-inflated.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static SkinColorBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<SkinColorBinding>bind(component, view, R.layout.item_skin_color);
  }
}
