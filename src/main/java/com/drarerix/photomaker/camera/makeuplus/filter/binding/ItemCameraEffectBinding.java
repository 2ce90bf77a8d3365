/*
 * Exposes six views of the item_camera_effect layout as final fields. It creates the binding
 * either by inflating that layout or by binding a view that already shows it. The four inflate
 * overloads form two pairs: each short form supplies DataBindingUtil's default component and calls
 * its long form, which passes the layout id to inflateInternal. Subclasses build the object
 * through the protected constructor, giving the views in parameter order.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.NewMarqueeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemCameraEffectBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout roundFrameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final IconFrontView iconFrontView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NewMarqueeTextView marqueeTextView;

  @NonNull
  public final View view;

  /**
   * Arguments bind by position. The last parameter is typed only as View, so any view passed there
   * compiles.
   */
  protected ItemCameraEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout roundFrameLayout, RelativeLayout relativeLayout,
      IconFrontView iconFrontView, LinearLayout linearLayout, NewMarqueeTextView marqueeTextView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundFrameLayout = roundFrameLayout;
    this.relativeLayout = relativeLayout;
    this.iconFrontView = iconFrontView;
    this.linearLayout = linearLayout;
    this.marqueeTextView = marqueeTextView;
    this.view = view;
  }

  @NonNull
  public static ItemCameraEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new root is added to the given parent; if false, the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraEffectBinding>inflateInternal(inflater, R.layout.item_camera_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraEffectBinding>inflateInternal(inflater, R.layout.item_camera_effect, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from item_camera_effect, using the default component.
   */
  public static ItemCameraEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraEffectBinding)bind(component, view, R.layout.item_camera_effect);
  }
}
