/*
 * Connects a dialog layout that holds a ScrollView and a TextView to one observable String
 * property named text. Callers obtain an instance through an inflate or bind overload. Overloads
 * without a component look up DataBindingUtil's default one and forward to the deprecated
 * variants, which delegate to ViewDataBinding. The value of text reaches the views only through
 * setText, which the concrete subclass implements; getText just reads the stored field back.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogAbtestRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String text;

  protected DialogAbtestRemoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Nullable
  public String getText() {
    // Returns the stored field as it is, so it gives null before any setText call or after
    // setText(null).
    return text;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and carried to the bound
   * views.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root, when not null, only provides layout
    // parameters.
    return ViewDataBinding.<DialogAbtestRemoteBinding>inflateInternal(inflater, R.layout.dialog_abtest_remote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAbtestRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogAbtestRemoteBinding>inflateInternal(inflater, R.layout.dialog_abtest_remote, null, false, component);
  }

  public static DialogAbtestRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogAbtestRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout and casts the general result down to
    // this type.
    return (DialogAbtestRemoteBinding)bind(component, view, R.layout.dialog_abtest_remote);
  }
}
