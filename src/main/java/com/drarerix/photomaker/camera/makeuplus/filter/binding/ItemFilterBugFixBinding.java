/*
 * Wraps the item_filter_bug_fix layout, whose one exposed view is a FrameLayout, and offers
 * inflate and bind factories that lead to the base class with this layout id. Short overloads add
 * DataBindingUtil's default component. Overloads without a parent inflate with a null root and do
 * not attach.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemFilterBugFixBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Keeps the FrameLayout handed in by the concrete subclass. The base constructor takes the
   * component, the root and the tracked-field count.
   */
  protected ItemFilterBugFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ItemFilterBugFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBugFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBugFixBinding>inflateInternal(inflater, R.layout.item_filter_bug_fix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBugFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBugFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params from the XML are dropped until the root is
    // added to a container.
    return ViewDataBinding.<ItemFilterBugFixBinding>inflateInternal(inflater, R.layout.item_filter_bug_fix, null, false, component);
  }

  public static ItemFilterBugFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBugFixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter_bug_fix.
    return (ItemFilterBugFixBinding)bind(component, view, R.layout.item_filter_bug_fix);
  }
}
