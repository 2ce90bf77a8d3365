/*
 * Gives typed access to the R.layout.item_photo_date layout, which has a RelativeLayout container
 * and two text views, one for a date and one for a week label. Callers inflate it through
 * ViewDataBinding.inflateInternal, into a parent or standalone, or wrap an already inflated view
 * through bind. The shorter overloads only supply DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class PhotoDateItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weekText;

  /**
   * Stores the three views once in final, non-null fields.
   */
  protected PhotoDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView dateText, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.weekText = weekText;
  }

  @NonNull
  public static PhotoDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root contributes layout parameters; the view joins root only if attachToRoot is true.
    return ViewDataBinding.<PhotoDateItemBinding>inflateInternal(inflater, R.layout.item_photo_date, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<PhotoDateItemBinding>inflateInternal(inflater, R.layout.item_photo_date, null, false, component);
  }

  public static PhotoDateItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoDateItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Matches the given view against the item_photo_date layout id and casts the resulting binding
    // to this type.
    return (PhotoDateItemBinding)bind(component, view, R.layout.item_photo_date);
  }
}
