/*
 * Exposes the button, bar, texts and divider of the dialog_user_protocol_layout layout, together
 * with three bindable Boolean flags the layout can read: mShown, mAgreed and mEnabled. Each flag
 * has an abstract setter that a subclass implements and a plain getter that just returns the
 * field. Instances come from the inflate and bind factories, and every one of them uses the same
 * layout resource.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogUserProtocolBinding extends ViewDataBinding {
  /**
   * The flags are boxed Booleans, so each has three states: true, false and null. Null is the
   * value before any setter stores something, so code that unboxes a getter's result must check
   * for null first.
   */
  @Bindable
  protected Boolean mShown;

  @Bindable
  protected Boolean mAgreed;

  @Bindable
  protected Boolean mEnabled;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  /**
   * The views are stored in parameter order. confirmText and cancelText share the type TextView,
   * so swapping those two arguments would still compile but swap the fields; the caller's argument
   * order must match this list.
   */
  protected DialogUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout buttonBar, TextView titleText, TextView contentText,
      TextView confirmText, TextView cancelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonBar = buttonBar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.divider = divider;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the subclass. getShown below
   * only returns mShown.
   */
  public abstract void setShown(@Nullable Boolean shown);

  @Nullable
  public Boolean getShown() {
    return mShown;
  }

  public abstract void setAgreed(@Nullable Boolean agreed);

  @Nullable
  public Boolean getAgreed() {
    return mAgreed;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent; the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol_layout, null, false, component);
  }

  public static DialogUserProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_user_protocol_layout tree; the result of the base bind is
    // cast to this type.
    return (DialogUserProtocolBinding)bind(component, view, R.layout.dialog_user_protocol_layout);
  }
}
