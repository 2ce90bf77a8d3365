/*
 * Maps the item_look layout's ten views into final fields: a download progress circle, a frame
 * container, download and select icons, a corner image, a circular avatar, three round frames and
 * a name text. Instances are created only by the static methods, which inflate the layout or bind
 * an existing root. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemLookBinding extends ViewDataBinding {
  /**
   * Field names keep the short view-type prefixes used for their ids, such as cdpv, ifv, iv, rfl
   * and tv.
   */
  @NonNull
  public final CircleDownloadProgressView cdpvProgress;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final IconFrontView ifvDownload;

  @NonNull
  public final IconFrontView ifvSelect;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final CircleImageView circleAvatar;

  /**
   * These three round frames are separate views so the code that fills the item can style or show
   * each one on its own.
   */
  @NonNull
  public final RoundFrameLayout rflBackground;

  @NonNull
  public final RoundFrameLayout rflMask;

  @NonNull
  public final RoundFrameLayout rflName;

  @NonNull
  public final AutoFitTextView tvName;

  /**
   * Receives the ten child views in a fixed parameter order and stores each under the field of the
   * same name. The superclass keeps the root and the component.
   */
  protected ItemLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleDownloadProgressView cdpvProgress, FrameLayout frameContainer,
      IconFrontView ifvDownload, IconFrontView ifvSelect, ImageView ivCorner,
      CircleImageView circleAvatar, RoundFrameLayout rflBackground,
      RoundFrameLayout rflMask, RoundFrameLayout rflName,
      AutoFitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdpvProgress = cdpvProgress;
    this.frameContainer = frameContainer;
    this.ifvDownload = ifvDownload;
    this.ifvSelect = ifvSelect;
    this.ivCorner = ivCorner;
    this.circleAvatar = circleAvatar;
    this.rflBackground = rflBackground;
    this.rflMask = rflMask;
    this.rflName = rflName;
    this.tvName = tvName;
  }

  /**
   * Use attachToRoot false with a RecyclerView parent, because the list adds the item view itself.
   */
  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookBinding>inflateInternal(inflater, R.layout.item_look, root, attachToRoot, component);
  }

  /**
   * Inflates item_look without a parent, so root layout parameters apply only once the view is
   * placed in a container.
   */
  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLookBinding>inflateInternal(inflater, R.layout.item_look, null, false, component);
  }

  /**
   * Wraps an existing item_look root. Passing a view from another layout defeats the cast in the
   * deprecated overload.
   */
  public static ItemLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLookBinding)bind(component, view, R.layout.item_look);
  }
}
