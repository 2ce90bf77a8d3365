/*
 * Gives access to the single ImageView of the item_look_guide layout, either by inflating the
 * layout or by binding an existing view inflated from it. The convenience inflate and bind
 * overloads read DataBindingUtil's default component and delegate to the overloads that take a
 * component.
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

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemLookGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  /**
   * guideImage is the only view passed in. It is stored once in a final field and never replaced.
   */
  protected ItemLookGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  @NonNull
  public static ItemLookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root before
    // the binding is returned.
    return ViewDataBinding.<ItemLookGuideBinding>inflateInternal(inflater, R.layout.item_look_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemLookGuideBinding>inflateInternal(inflater, R.layout.item_look_guide, null, false, component);
  }

  public static ItemLookGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one. The cast narrows the base method's
    // ViewDataBinding result to this type.
    return (ItemLookGuideBinding)bind(component, view, R.layout.item_look_guide);
  }
}
