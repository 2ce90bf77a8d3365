/*
 * Holds the single FrameLayout of the cover_bottom_function layout, plus static factories that
 * inflate that layout or bind to an existing view of it. Every factory reaches ViewDataBinding
 * with R.layout.cover_bottom_function. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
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

public abstract class CoverBottomFunctionBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor. Callers add or swap child views in this container
   * rather than replacing the field.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The subclass that locates flContainer in the view tree supplies it here. The super call stores
   * the component and the root before the field is assigned.
   */
  protected CoverBottomFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding owns the new views. If attachToRoot is false, the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<CoverBottomFunctionBinding>inflateInternal(inflater, R.layout.cover_bottom_function, root, attachToRoot, component);
  }

  @NonNull
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied until the root is added to a view group.
    return ViewDataBinding.<CoverBottomFunctionBinding>inflateInternal(inflater, R.layout.cover_bottom_function, null, false, component);
  }

  public static CoverBottomFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverBottomFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from cover_bottom_function; the result of the layout-id lookup
    // is cast to this class.
    return (CoverBottomFunctionBinding)bind(component, view, R.layout.cover_bottom_function);
  }
}
