/*
 * Binds the item_new_makeup_title layout to its single name label. Inflation creates a fresh tree
 * and binding wraps an existing one. Both pass the layout id to ViewDataBinding, which returns a
 * concrete subclass that fills tvName through the protected constructor.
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

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class NewMakeupTitleBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each binding instance refers to the same label for
   * its whole life.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The constructor takes the tvName view after the three base arguments. Adding a view to the
   * layout means adding a parameter here, in the same order the implementation passes them.
   */
  protected NewMakeupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static NewMakeupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root at once; with false, root is used only
    // to work out layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMakeupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMakeupTitleBinding>inflateInternal(inflater, R.layout.item_new_makeup_title, root, attachToRoot, component);
  }

  @NonNull
  public static NewMakeupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMakeupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMakeupTitleBinding>inflateInternal(inflater, R.layout.item_new_makeup_title, null, false, component);
  }

  public static NewMakeupTitleBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, and the view must come from item_new_makeup_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMakeupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewMakeupTitleBinding)bind(component, view, R.layout.item_new_makeup_title);
  }
}
