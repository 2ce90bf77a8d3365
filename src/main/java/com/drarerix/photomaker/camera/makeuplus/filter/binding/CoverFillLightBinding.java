/*
 * Wraps the cover_fill_light layout, whose only bound view, mVFillLight, is exposed as a plain
 * View. The inflate overloads build the tree from that layout, and bind wraps one already inflated
 * from it. When no component is given, both reach the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverFillLightBinding extends ViewDataBinding {
  @NonNull
  public final View mVFillLight;

  /**
   * Stores the single view field. Apart from getRoot() from the base class, mVFillLight is the
   * only view handle this binding offers.
   */
  protected CoverFillLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mVFillLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVFillLight = mVFillLight;
  }

  @NonNull
  public static CoverFillLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverFillLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.cover_fill_light fixes the layout. A non-null root supplies layout parameters, and
    // attachToRoot true also adds the tree to root.
    return ViewDataBinding.<CoverFillLightBinding>inflateInternal(inflater, R.layout.cover_fill_light, root, attachToRoot, component);
  }

  @NonNull
  public static CoverFillLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverFillLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree stays detached, and its root gets no layout parameters until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<CoverFillLightBinding>inflateInternal(inflater, R.layout.cover_fill_light, null, false, component);
  }

  public static CoverFillLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverFillLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding, and the view should root a tree inflated from
    // cover_fill_light.
    return (CoverFillLightBinding)bind(component, view, R.layout.cover_fill_light);
  }
}
