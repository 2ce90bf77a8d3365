/*
 * Provides typed references to the item_home_ar_material2 layout's two icons, its linear
 * container, an auto-fitting text view and two divider views. Instances come only from the static
 * inflate and bind methods, and all of them use the same layout id. Each overload without a
 * component argument obtains DataBindingUtil's default component and forwards to its
 * explicit-component counterpart.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Each view field is final and non-null by annotation, so a binding always refers to the same
 * views it was built with.
 */
public abstract class ItemHomeArMaterial2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AutoFitTextView autoFitText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * leftIcon and rightIcon are both ImageView, and topDivider and bottomDivider are both View.
   * Within each pair, only argument order decides which field receives which view.
   */
  protected ItemHomeArMaterial2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout container,
      AutoFitTextView autoFitText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.autoFitText = autoFitText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ItemHomeArMaterial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called
    // earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArMaterial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root. Otherwise root,
    // if given, only sets the layout parameters.
    return ViewDataBinding.<ItemHomeArMaterial2Binding>inflateInternal(inflater, R.layout.item_home_ar_material2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeArMaterial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArMaterial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated tree stays unattached until the caller
    // adds binding.getRoot() to a parent.
    return ViewDataBinding.<ItemHomeArMaterial2Binding>inflateInternal(inflater, R.layout.item_home_ar_material2, null, false, component);
  }

  public static ItemHomeArMaterial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeArMaterial2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this subclass.
    return (ItemHomeArMaterial2Binding)bind(component, view, R.layout.item_home_ar_material2);
  }
}
