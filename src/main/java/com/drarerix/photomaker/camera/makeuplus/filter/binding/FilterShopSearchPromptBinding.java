/*
 * Gives typed access to the views of the activity_filter_shop_search_prompt layout: background,
 * divider and shadow views, a prompt text and a close icon. Inflation goes through the inflate
 * overloads, while attaching to an existing tree goes through the static bind overloads. Both
 * routes finish in ViewDataBinding with this layout id. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FilterShopSearchPromptBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final IconFrontView closeIcon;

  @NonNull
  public final View shadowView;

  /**
   * The superclass constructor runs first, then the five final view references are set once.
   */
  protected FilterShopSearchPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View dividerView, TextView promptText, IconFrontView closeIcon,
      View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.dividerView = dividerView;
    this.promptText = promptText;
    this.closeIcon = closeIcon;
    this.shadowView = shadowView;
  }

  @NonNull
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; with attachToRoot false the prompt view is
    // returned without being added to root.
    return ViewDataBinding.<FilterShopSearchPromptBinding>inflateInternal(inflater, R.layout.activity_filter_shop_search_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterShopSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree whose top-level XML layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FilterShopSearchPromptBinding>inflateInternal(inflater, R.layout.activity_filter_shop_search_prompt, null, false, component);
  }

  /**
   * These public overloads are named bind and not bindView; they take one or two arguments, so the
   * three-argument call below resolves to ViewDataBinding's protected bind and does not recurse
   * into them.
   */
  public static FilterShopSearchPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterShopSearchPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_filter_shop_search_prompt.
    return (FilterShopSearchPromptBinding)bind(component, view, R.layout.activity_filter_shop_search_prompt);
  }
}
