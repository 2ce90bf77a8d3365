/*
 * Exposes seven views of the item_makeup_item layout as final fields. It makes the binding either
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component ask DataBindingUtil for the default one and forward the call. The full forms call
 * inflateInternal with this layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.ForeverRotateView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemMakeupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ForeverRotateView foreverRotateView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView textView;

  /**
   * Three parameters share the type ImageView. Exchanging firstImageView, secondImageView and
   * thirdImageView at the call site still compiles but sets the wrong fields.
   */
  protected ItemMakeupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, ImageView secondImageView, CircleImageView circleImageView,
      ForeverRotateView foreverRotateView, ImageView thirdImageView,
      RelativeLayout containerLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set in parameter order. Each is final, so the views stay fixed for the life of
    // the binding.
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.circleImageView = circleImageView;
    this.foreverRotateView = foreverRotateView;
    this.thirdImageView = thirdImageView;
    this.containerLayout = containerLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemMakeupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class inflate item_makeup_item and return the binding
    // for it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemMakeupItemBinding>inflateInternal(inflater, R.layout.item_makeup_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakeupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMakeupItemBinding>inflateInternal(inflater, R.layout.item_makeup_item, null, false, component);
  }

  public static ItemMakeupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_makeup_item for the cast to match.
    return (ItemMakeupItemBinding)bind(component, view, R.layout.item_makeup_item);
  }
}
