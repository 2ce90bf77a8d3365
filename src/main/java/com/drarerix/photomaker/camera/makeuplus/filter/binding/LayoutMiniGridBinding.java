/*
 * Exposes the six views of a mini grid cell as final fields, ready for callers to fill. The static
 * methods create the binding from the layout_mini_grid resource, either by inflating it or by
 * binding an already inflated tree. Overloads that omit the component pass DataBindingUtil's
 * default and reach ViewDataBinding through the deprecated overloads. The subclass that the
 * library creates supplies the cell's views through the protected constructor.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LayoutMiniGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final View vMask;

  @NonNull
  public final CircleDownloadProgressView downloadProgress;

  @NonNull
  public final AutoFitTextView tvMiniName;

  protected LayoutMiniGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, ImageView ivDownload, View vMask,
      CircleDownloadProgressView downloadProgress, AutoFitTextView tvMiniName) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.vMask = vMask;
    this.downloadProgress = downloadProgress;
    this.tvMiniName = tvMiniName;
  }

  @NonNull
  public static LayoutMiniGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiniGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutMiniGridBinding>inflateInternal(inflater, R.layout.layout_mini_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiniGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiniGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the cell's root carries no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<LayoutMiniGridBinding>inflateInternal(inflater, R.layout.layout_mini_grid, null, false, component);
  }

  public static LayoutMiniGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from layout_mini_grid. The generic result is cast here.
    return (LayoutMiniGridBinding)bind(component, view, R.layout.layout_mini_grid);
  }
}
