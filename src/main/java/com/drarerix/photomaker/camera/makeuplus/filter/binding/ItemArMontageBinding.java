/*
 * Wraps the three views of R.layout.item_ar_montage: the item's RelativeLayout, a PressImageView,
 * and a check ImageView. Static factories either inflate the layout or attach to an existing view.
 * The plain overloads insert DataBindingUtil's default component and defer to the deprecated ones,
 * which give the layout id to ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.PressImageView;

/** Holds the views of R.layout.item_ar_montage. */
public abstract class ItemArMontageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final PressImageView pressImage;

  @NonNull
  public final ImageView checkImage;

  /**
   * Stores each view once in a final field. pressImage and checkImage both take image views, so
   * the argument order must match or the two are crossed silently.
   */
  protected ItemArMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout,
      PressImageView pressImage,
      ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.pressImage = pressImage;
    this.checkImage = checkImage;
  }

  @NonNull
  public static ItemArMontageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters for the item, and attachToRoot true also adds the item to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArMontageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArMontageBinding>inflateInternal(inflater, R.layout.item_ar_montage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArMontageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArMontageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the item is created without a parent, so layout_ attributes on its root
    // element apply only after it is placed in a container.
    return ViewDataBinding.<ItemArMontageBinding>inflateInternal(inflater, R.layout.item_ar_montage, null, false, component);
  }

  public static ItemArMontageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArMontageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ar_montage, since the layout id here selects
    // the binding built for it.
    return (ItemArMontageBinding)bind(component, view, R.layout.item_ar_montage);
  }
}
