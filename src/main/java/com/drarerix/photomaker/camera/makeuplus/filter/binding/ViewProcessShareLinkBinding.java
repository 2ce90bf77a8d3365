/*
 * Provides typed references to the ten views of the share-link panel, covering its title, link,
 * progress, description, copy, tip, close and two grouping layouts. Callers get an instance by
 * inflating view_process_share_link, either standalone or into a parent, or by binding an existing
 * tree. Each short overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload that calls ViewDataBinding. The library's concrete subclass supplies the views to the
 * protected constructor, which stores them in final fields.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ViewProcessShareLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final ConstraintLayout clShareLink;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final ProgressBar pbShare;

  @NonNull
  public final AutoFitTextView tvShareDesc;

  @NonNull
  public final RelativeLayout rlShareRoot;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final ConstraintLayout clShareActions;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvShareClose;

  /**
   * Parameter order is fixed by the subclass that calls this constructor. Because several
   * arguments share the type TextView, swapping two of them would still compile yet store the
   * wrong view in each field.
   */
  protected ViewProcessShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShareTitle, ConstraintLayout clShareLink, TextView tvShareLink,
      ProgressBar pbShare, AutoFitTextView tvShareDesc, RelativeLayout rlShareRoot,
      TextView tvShareCopy, ConstraintLayout clShareActions, TextView tvShareTip,
      TextView tvShareClose) {
    // The base class receives the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareTitle = tvShareTitle;
    this.clShareLink = clShareLink;
    this.tvShareLink = tvShareLink;
    this.pbShare = pbShare;
    this.tvShareDesc = tvShareDesc;
    this.rlShareRoot = rlShareRoot;
    this.tvShareCopy = tvShareCopy;
    this.clShareActions = clShareActions;
    this.tvShareTip = tvShareTip;
    this.tvShareClose = tvShareClose;
  }

  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only provides
    // layout parameters.
    return ViewDataBinding.<ViewProcessShareLinkBinding>inflateInternal(inflater, R.layout.view_process_share_link, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProcessShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the panel is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ViewProcessShareLinkBinding>inflateInternal(inflater, R.layout.view_process_share_link, null, false, component);
  }

  public static ViewProcessShareLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProcessShareLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching binding for a view inflated from
    // view_process_share_link. The cast narrows the result to this type.
    return (ViewProcessShareLinkBinding)bind(component, view, R.layout.view_process_share_link);
  }
}
