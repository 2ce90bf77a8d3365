/*
 * Holds the views of the dialog_abtest_choose_test layout: a LinearLayout in rootLayout and a
 * TextView in messageText. The inflate family creates the tree from the layout id, with or without
 * a parent, and the bind family wraps an inflated tree. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() along to the deprecated versions that do the work.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogAbtestChooseTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageText;

  /**
   * rootLayout and messageText are assigned in declaration order; both are final, so they cannot
   * be swapped after construction.
   */
  protected DialogAbtestChooseTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogAbtestChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a component set later through DataBindingUtil
    // affects only later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbtestChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAbtestChooseTestBinding>inflateInternal(inflater, R.layout.dialog_abtest_choose_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbtestChooseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbtestChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAbtestChooseTestBinding>inflateInternal(inflater, R.layout.dialog_abtest_choose_test, null, false, component);
  }

  public static DialogAbtestChooseTestBinding bind(@NonNull View view) {
    // Not annotated @NonNull, unlike the inflate methods, so callers get no nullness guarantee
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbtestChooseTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAbtestChooseTestBinding)bind(component, view, R.layout.dialog_abtest_choose_test);
  }
}
