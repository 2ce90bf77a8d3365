/*
 * Gives typed access to the views of the cover_create_montage layout: two IconFrontView icons, a
 * cover image, a RatioRelativeLayout, a content container and a montage label. The static inflate
 * overloads build the tree from that layout, and bindView wraps a tree that already exists. Both
 * routes end in ViewDataBinding with this layout id. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated version that accepts one,
 * so every entry point uses this single layout.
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

import com.elrovio.widget.IconFrontView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverCreateMontageBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView firstIcon;

  @NonNull
  public final IconFrontView secondIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RatioRelativeLayout ratioContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView montageLabel;

  /**
   * ViewDataBinding is initialised before the six final view fields are assigned; the fields keep
   * these references for as long as the binding lives.
   */
  protected CoverCreateMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView firstIcon, IconFrontView secondIcon, ImageView coverImage,
      RatioRelativeLayout ratioContainer, RelativeLayout contentContainer, TextView montageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.coverImage = coverImage;
    this.ratioContainer = ratioContainer;
    this.contentContainer = contentContainer;
    this.montageLabel = montageLabel;
  }

  @NonNull
  public static CoverCreateMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverCreateMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through: with true the cover view is added to root, with
    // false root only provides layout parameters.
    return ViewDataBinding.<CoverCreateMontageBinding>inflateInternal(inflater, R.layout.cover_create_montage, root, attachToRoot, component);
  }

  @NonNull
  public static CoverCreateMontageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverCreateMontageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller receives a detached tree and must supply layout
    // parameters when adding it somewhere.
    return ViewDataBinding.<CoverCreateMontageBinding>inflateInternal(inflater, R.layout.cover_create_montage, null, false, component);
  }

  public static CoverCreateMontageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverCreateMontageBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for cover_create_montage is this class; a view from
    // another layout does not satisfy that.
    return (CoverCreateMontageBinding)bind(component, view, R.layout.cover_create_montage);
  }
}
