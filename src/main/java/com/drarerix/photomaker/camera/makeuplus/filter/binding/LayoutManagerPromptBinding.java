/*
 * Gives typed access to the R.layout.layout_manager_prompt layout: two plain views, a prompt text
 * and the ConstraintLayout that holds them. A caller either inflates through
 * ViewDataBinding.inflateInternal, optionally into a parent, or wraps an inflated view with
 * bindView. Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LayoutManagerPromptBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods such as visibility and sizing are available without a
   * cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final ConstraintLayout promptLayout;

  /**
   * Assigns each view to its final field once, and all four are declared non-null.
   */
  protected LayoutManagerPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, TextView promptText, ConstraintLayout promptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.promptText = promptText;
    this.promptLayout = promptLayout;
  }

  @NonNull
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; if it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<LayoutManagerPromptBinding>inflateInternal(inflater, R.layout.layout_manager_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unparented; the caller must add it before it is laid out.
    return ViewDataBinding.<LayoutManagerPromptBinding>inflateInternal(inflater, R.layout.layout_manager_prompt, null, false, component);
  }

  public static LayoutManagerPromptBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManagerPromptBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the layout_manager_prompt id and casts the result to
    // this type.
    return (LayoutManagerPromptBinding)bind(component, view, R.layout.layout_manager_prompt);
  }
}
