/*
 * Gives typed, final access to the nine views of item_new_makeup_item through the data binding
 * library. These include a CircleDownloadProgressView, a RoundIconfontTextView, two IconFrontView
 * instances, a CircleImageView and an AutoFitTextView. A concrete subclass passes the views to the
 * protected constructor, and callers reach an instance only through the static factories.
 * inflateBinding builds a new tree from R.layout.item_new_makeup_item, and bindView wraps a tree
 * built earlier. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * their component-taking versions, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class NewMakeupItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleDownloadProgressView cdpvProgress;

  @NonNull
  public final FrameLayout flSelectMask;

  @NonNull
  public final RoundIconfontTextView roundText;

  @NonNull
  public final IconFrontView ifvDownload;

  @NonNull
  public final IconFrontView ifvPreset;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AutoFitTextView nameText;

  protected NewMakeupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleDownloadProgressView cdpvProgress, FrameLayout flSelectMask, RoundIconfontTextView roundText,
      IconFrontView ifvDownload, IconFrontView ifvPreset, ImageView ivCorner,
      CircleImageView avatar, RelativeLayout container, AutoFitTextView nameText) {
    // The nine view arguments follow field declaration order. ifvDownload and ifvPreset share the
    // type IconFrontView, so swapping them at a call site would compile but store each view in the
    // other's field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdpvProgress = cdpvProgress;
    this.flSelectMask = flSelectMask;
    this.roundText = roundText;
    this.ifvDownload = ifvDownload;
    this.ifvPreset = ifvPreset;
    this.ivCorner = ivCorner;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  @NonNull
  public static NewMakeupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMakeupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component applies to this binding only. The non-deprecated overloads in this
    // class pass nothing but DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<NewMakeupItemBinding>inflateInternal(inflater, R.layout.item_new_makeup_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewMakeupItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMakeupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMakeupItemBinding>inflateInternal(inflater, R.layout.item_new_makeup_item, null, false, component);
  }

  public static NewMakeupItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMakeupItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // This wraps an existing tree instead of inflating, so the fields refer to the very views
    // already in that tree.
    return ViewDataBinding.<NewMakeupItemBinding>bind(component, view, R.layout.item_new_makeup_item);
  }
}
