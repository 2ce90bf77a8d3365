/*
 * Binds the item_sticker_layout layout to typed references for a container, three images and a
 * rotating loading view. Inflation creates a new tree from that layout, and binding wraps an
 * existing one. Both go through ViewDataBinding, which builds a concrete subclass that passes the
 * five views to the protected constructor, where each is stored once in a final field.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.RotateLoadingView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class StickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RotateLoadingView loadingView;

  /**
   * ivStart, ivEnd and ivIcon are consecutive ImageView parameters, so reordering them in a
   * subclass still compiles but ties each image to the wrong field.
   */
  protected StickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivStart, ImageView ivEnd, ImageView ivIcon,
      RotateLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.ivIcon = ivIcon;
    this.loadingView = loadingView;
  }

  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params, and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickerLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickerLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_layout, null, false, component);
  }

  public static StickerLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from item_sticker_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickerLayoutBinding)bind(component, view, R.layout.item_sticker_layout);
  }
}
