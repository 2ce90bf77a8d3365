/*
 * Binds the dialog_edit_mode_layout layout. Its five views are exposed as final fields: a circular
 * avatar image, a ratio-sized container, a title, a subtitle and a divider view. A subclass
 * resolves the views and hands them to the protected constructor. The static inflate and bind
 * factories are the entry points. Each passes R.layout.dialog_edit_mode_layout to ViewDataBinding,
 * using either a caller-supplied component or DataBindingUtil's default one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class EditModeDialogBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RatioRelativeLayout ratioContainer;

  /**
   * tvTitle and tvSubtitle share the TextView type; the constructor's parameter order alone
   * decides which view lands in which field.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The arguments must follow this exact order. Swapping the two TextView arguments compiles but
   * leaves the title and subtitle fields pointing at each other's views.
   */
  protected EditModeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, RatioRelativeLayout ratioContainer, TextView tvTitle,
      TextView tvSubtitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ratioContainer = ratioContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static EditModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a dialog, passing a null root with attachToRoot false is common. The dialog then adopts
    // getRoot() as its content view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, typed here
    // as EditModeDialogBinding.
    return ViewDataBinding.<EditModeDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_mode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout parameters on the layout's root element are ignored until the
    // view is placed in a parent.
    return ViewDataBinding.<EditModeDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_mode_layout, null, false, component);
  }

  public static EditModeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditModeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of dialog_edit_mode_layout gives a binding of this class; the cast depends
    // on that.
    return (EditModeDialogBinding)bind(component, view, R.layout.dialog_edit_mode_layout);
  }
}
