/*
 * Binds the dialog_common_subscribe layout: five final view fields, among them two PressTextView
 * buttons, plus a bindable DialogData value. Instances come from the static inflate and bind
 * factories, which all end in ViewDataBinding with R.layout.dialog_common_subscribe. Reading the
 * data goes through getDialogData. setDialogData is abstract, so storing a new value and
 * refreshing the views is left to the concrete subclass.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.PressTextView;
import com.elrovio.widget.dialog.common.model.DialogData;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogCommonSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PressTextView confirmButton;

  @NonNull
  public final PressTextView cancelButton;

  @Bindable
  protected DialogData dialogData;

  protected DialogCommonSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, RelativeLayout contentLayout, TextView titleText,
      PressTextView confirmButton, PressTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Returns the field as it stands, null if no DialogData has been set.
   */
  @Nullable
  public DialogData getDialogData() {
    return dialogData;
  }

  public abstract void setDialogData(@Nullable DialogData dialogData);

  @NonNull
  public static DialogCommonSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the dialog view is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonSubscribeBinding>inflateInternal(inflater, R.layout.dialog_common_subscribe, null, false, component);
  }

  public static DialogCommonSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from dialog_common_subscribe.
    return (DialogCommonSubscribeBinding)bind(component, view, R.layout.dialog_common_subscribe);
  }
}
