/*
 * Keeps typed references to the eleven views of the cover_id_card layout, a mix of FrameLayout,
 * ImageView, IconFrontView, LinearLayout and one plain View, and provides the standard inflate and
 * bind entry points for that layout. Every entry point reaches a ViewDataBinding call with the
 * cover_id_card id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so only the deprecated forms let a caller choose the
 * component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverIdCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IconFrontView cancelIcon;

  @NonNull
  public final IconFrontView ifvFlash;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final IconFrontView iconOne;

  @NonNull
  public final IconFrontView iconTwo;

  @NonNull
  public final IconFrontView iconThree;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Typed only as View, so any code that needs more than basic View behaviour from vClickBarrier
   * must cast it.
   */
  @NonNull
  public final View vClickBarrier;

  /**
   * Assigns the eleven view arguments to their fields in the order they are declared; swapping two
   * arguments of the same type, such as two IconFrontView or two ImageView values, would compile
   * but bind the wrong views.
   */
  protected CoverIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IconFrontView cancelIcon, IconFrontView ifvFlash,
      ImageView previewImage, ImageView ivMask, ImageView ivTime, IconFrontView iconOne,
      IconFrontView iconTwo, IconFrontView iconThree, LinearLayout buttonRow, View vClickBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cancelIcon = cancelIcon;
    this.ifvFlash = ifvFlash;
    this.previewImage = previewImage;
    this.ivMask = ivMask;
    this.ivTime = ivTime;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.buttonRow = buttonRow;
    this.vClickBarrier = vClickBarrier;
  }

  @NonNull
  public static CoverIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given; with a non-null root and attachToRoot true the
    // inflated tree ends up inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverIdCardBinding>inflateInternal(inflater, R.layout.cover_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static CoverIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are fixed, unlike the three- and four-argument inflate
    // forms.
    return ViewDataBinding.<CoverIdCardBinding>inflateInternal(inflater, R.layout.cover_id_card, null, false, component);
  }

  public static CoverIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from cover_id_card and its binding is this
    // type or a subclass.
    return (CoverIdCardBinding)bind(component, view, R.layout.cover_id_card);
  }
}
