/*
 * Keeps typed references to six views of the item_defocus layout: a CircleImageView, a
 * CircleDownloadProgressView, two ImageViews, a RelativeLayout and an AutoFitTextView. A caller
 * either inflates the layout, which creates the views and the binding in one step, or binds a root
 * view that is already inflated; both routes end in the base class's lookup for
 * R.layout.item_defocus. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take an explicit component.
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

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemDefocusBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleDownloadProgressView downloadProgress;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final AutoFitTextView titleText;

  /**
   * Every field is final and set once here, so a binding keeps pointing at the same six views for
   * its whole life; the parameters are assigned in field order, and the two ImageView parameters
   * share a type, so swapping them would compile without complaint.
   */
  protected ItemDefocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, CircleDownloadProgressView downloadProgress,
      ImageView imageFirst, ImageView imageSecond, RelativeLayout relativeContainer,
      AutoFitTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.downloadProgress = downloadProgress;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflater adds the new tree to root; when false, root only
    // supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefocusBinding>inflateInternal(inflater, R.layout.item_defocus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's XML layout params unresolved until
    // the view is added to a parent.
    return ViewDataBinding.<ItemDefocusBinding>inflateInternal(inflater, R.layout.item_defocus, null, false, component);
  }

  public static ItemDefocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this class for the
    // item_defocus layout.
    return (ItemDefocusBinding)bind(component, view, R.layout.item_defocus);
  }
}
